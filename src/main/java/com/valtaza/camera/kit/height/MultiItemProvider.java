/*
 * Binds list rows for many screens through one provider class: the kind given at construction
 * picks both the layout in getLayoutId and the branch in convert that casts the row object and
 * fills that layout. The two switches must stay in step, because each convert branch looks up view
 * ids that only its own layout supplies. Kinds 2, 9 and any unlisted kind share the picture filter
 * layout, and so share the same filter ids. Branches with a selection flag set both states, so a
 * recycled row does not keep the previous item's look.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.blankj.utilcode.util.C_2;
import com.blankj.utilcode.util.F_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.bean.FilterItem;

import flc.ast.R;
import org.jetbrains.annotations.NotNull;

import flc.ast.bean.MyCameraFilterBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyMosaicBean;
import flc.ast.bean.MyMusicBean;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.bean.TransitionBean;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

import model.ImageItem;

/**
 * Item provider whose item type and layout depend on kind.
 */
public final class MultiItemProvider extends BaseItemProvider {
    
	/**
	 * Fixed per instance. Values 0 to 13 each have their own layout and branch, and any other
	 * value falls to the video filter branch, which casts to MyVideoFilterBean.
	 */
	public final int kind;

	public MultiItemProvider(int kind) {
		this.kind = kind;
	}

	 /**
	  * Every kind, the default included, reports view type 1, so kind changes only the layout and
	  * the binding, never the type the adapter sees.
	  */
	 @Override
    public int getItemViewType() {
      switch (kind) {
		case 0:
		    return 1;
		case 1:
		    return 1;
		case 2:
		    return 1;
		case 3:
		    return 1;
		case 4:
		    return 1;
		case 5:
		    return 1;
		case 6:
		    return 1;
		case 7:
		    return 1;
		case 8:
		    return 1;
		case 9:
		    return 1;
		case 10:
		    return 1;
		case 11:
		    return 1;
		case 12:
		    return 1;
		case 13:
		    return 1;

		default:
		    return 1;
		}
    }

    /**
     * Kinds 2 and 9 reuse item_pic_filter, and so does every kind outside 0 to 13. That is why the
     * camera, picture and video filter branches all bind tvFilterName, ifvFilter and vFilterMark.
     */
    @Override
    public int getLayoutId() {
    	switch (kind) {
		case 0:
		    return R.layout.item_altimeter_desc;
		case 1:
		    return R.layout.item_altimeter_ret;
		case 2:
		    return R.layout.item_pic_filter;
		case 3:
		    return R.layout.item_color;
		case 4:
		    return R.layout.item_cut;
		case 5:
		    return R.layout.item_mosaic;
		case 6:
		    return R.layout.item_music;
		case 7:
		    return R.layout.item_music_filter;
		case 8:
		    return R.layout.item_sel_music;
		case 9:
		    return R.layout.item_pic_filter;
		case 10:
		    return R.layout.item_sel_picture;
		case 11:
		    return R.layout.item_sel_video;
		case 12:
		    return R.layout.item_sticker;
		case 13:
		    return R.layout.item_transfer;

		default:
		    return R.layout.item_pic_filter;
		}
    }

    /**
     * Casts data to the type its kind expects, so a list holding another type fails with a
     * ClassCastException on the first bind; each branch returns as soon as its views are filled.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, Object data) {
    	switch (kind) {
		case 0:
			TextItem textItem = (TextItem) data;
	        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row not yet placed,
	        // and that counts as not first here: three lines and a hidden viewRelation.
	        int position = helper.getAdapterPosition();
	        helper.setText(R.id.tvTextItemTitle, textItem.text);
	        helper.setImageResource(R.id.ivTextItemIcon, textItem.color);
	
	        TextView tv = helper.getView(R.id.tvTextItemBody);
	
	        int tvIconCount = position == 0 ? 2 : 3;
	
	        // Numbered lines, each with a red highlighted part and a trailing icon
	        F_2 span = new F_2();
	        span.s = new C_2();
	        span.b = "";
	        span.u = -1;
	        span.c();
	        span.a = tv;
	        // Each line opens with its number i + 1 and an ideographic comma, so three lines are
	        // numbered 1 to 3.
	        for (int i = 0; i < tvIconCount; ++i) {
	            span.a((i + 1) + "、");
	            span.a(ResUtil.getStr(R.string.altimeter_tip_1));
	            if (tvIconCount == 2) {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_2));
	                } else {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_4));
	                }
	            } else {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_3));
	                } else if (i == 1) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_2));
	                } else {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_4));
	                }
	            }
	            span.d = Color.parseColor("#FF0000");
	            span.a(", ");
	
	            if (tvIconCount == 2) {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_7));
	                } else {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_5));
	                }
	            } else {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_6));
	                } else if (i == 1) {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_7));
	                } else {
	                    span.a(ResUtil.getStr(R.string.altimeter_tip_5));
	                }
	            }
	            span.b();
	
	            span.u = 1;
	            span.q = R.drawable.ic_tip_mark;
	
	            // The blank line goes only between entries, so the text never ends with a trailing
	            // pair of newlines.
	            if (i != tvIconCount - 1) {
	                span.a("\n\n");
	            }
	        }
	        span.b();
	
	        C_2 spanBuilder = span.s;
	        TextView textView = span.a;
	        // A null TextView is skipped here instead of being dereferenced.
	        if (textView != null) {
	            textView.setText(spanBuilder);
	        }
	        span.t = true;
	
	        View relation = helper.getView(R.id.viewRelation);
	        // Only the first row shows viewRelation. It is set both ways on each bind because
	        // holders are reused.
	        relation.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
	        return;
		case 1:
			AltimeterRetItem retItem = (AltimeterRetItem) data;
	        
	        helper.setText(R.id.tvAltimeterName, retItem.name);
	        helper.setText(R.id.tvAltimeterValue, retItem.value);
		    return;
		case 2:
			MyCameraFilterBean myCameraFilterBean = (MyCameraFilterBean) data;
	        helper.setText(R.id.tvFilterName, myCameraFilterBean.getName());
	        ImageFilterView imgFilterView = helper.getView(R.id.ifvFilter);
	        // The bean's colour string goes through Color.parseColor, which throws
	        // IllegalArgumentException for text it cannot parse. LIGHTEN mode then keeps, roughly,
	        // the brighter of the image and the colour in each channel.
	        imgFilterView.setColorFilter(Color.parseColor(myCameraFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
	        // A selected filter shows the mark and #A099FF name text. An unselected one hides the
	        // mark with INVISIBLE, keeping its space so the row does not shift, and resets the
	        // name to white.
	        if (myCameraFilterBean.isSelect()) {
	            helper.getView(R.id.vFilterMark).setVisibility(View.VISIBLE);
	            helper.setTextColor(R.id.tvFilterName, Color.parseColor("#A099FF"));
	        } else {
	            helper.getView(R.id.vFilterMark).setVisibility(View.INVISIBLE);
	            helper.setTextColor(R.id.tvFilterName, Color.parseColor("#FFFFFF"));
	        }
		    return;
		case 3:
			MyColorBean myColorBean = (MyColorBean) data;
	        // The swatch follows the same parseColor rule, applied to the background of vColor.
	        helper.setBackgroundColor(R.id.vColor, Color.parseColor(myColorBean.getColor()));
	        if (myColorBean.isSelect()) {
	            helper.getView(R.id.vColorMark).setVisibility(View.VISIBLE);
	        } else {
	            helper.getView(R.id.vColorMark).setVisibility(View.INVISIBLE);
	        }
		    return;
		case 4:
			MyCutBean myCutBean = (MyCutBean) data;
	        helper.setImageResource(R.id.ivCutItem, myCutBean.getImg());
	        helper.setText(R.id.tvCutItem, myCutBean.getName());
	        // Selection swaps the background drawable, the mark and the text colour together;
	        // unselected text is white at alpha 0x80, about half opacity.
	        if (myCutBean.isSelect()) {
	            helper.setBackgroundResource(R.id.vCutItemBg, R.drawable.bg_item_selected);
	            helper.setVisible(R.id.vCutItemMark, true);
	            helper.setTextColor(R.id.tvCutItem, Color.parseColor("#FF468D7A"));
	        } else {
	            helper.setBackgroundResource(R.id.vCutItemBg, R.drawable.bg_item_unselected);
	            helper.setVisible(R.id.vCutItemMark, false);
	            helper.setTextColor(R.id.tvCutItem, Color.parseColor("#80FFFFFF"));
	        }
		    return;
		case 5:
			MyMosaicBean myMosaicBean = (MyMosaicBean) data;
	        helper.setImageResource(R.id.ivMosaicItem, myMosaicBean.getImg());
	        if (myMosaicBean.isSelect()) {
	            helper.getView(R.id.vMosaicMark).setVisibility(View.VISIBLE);
	        } else {
	            // Unlike the filter and colour marks, the mosaic mark uses GONE when unselected,
	            // so it gives up its layout space.
	            helper.getView(R.id.vMosaicMark).setVisibility(View.GONE);
	        }
		    return;
		case 6:
			MyMusicBean myMusicBean = (MyMusicBean) data;
	        ImageView imgFormatBg = helper.getView(R.id.ivMusicCover);
	        ImageView imgFormatPlay = helper.getView(R.id.tvItemMusic0);
	        TextView tvFormatHot = helper.getView(R.id.tvMusicHot);
	        imgFormatBg.setImageResource(myMusicBean.getFormatBg());
	        imgFormatPlay.setImageResource(R.drawable.ic_music_play);
	        helper.setText(R.id.tvMusicName, myMusicBean.getFormatName());
	        if (myMusicBean.isFormatHot()) {
	            tvFormatHot.setVisibility(View.VISIBLE);
	        } else {
	            tvFormatHot.setVisibility(View.GONE);
	        }
	        // The play view shows ic_music_pause while isPlay is true and ic_music_play otherwise,
	        // so refreshing the row after toggling the flag updates the icon.
	        if (myMusicBean.isPlay()) {
	            imgFormatPlay.setImageResource(R.drawable.ic_music_pause);
	        } else {
	            imgFormatPlay.setImageResource(R.drawable.ic_music_play);
	        }
		    return;
		case 7:
			FilterItem filterItem = (FilterItem) data;
	        helper.setText(R.id.tvMusicFilter, filterItem.name);
	        // This branch shows the filter's image resource directly, with none of the colour
	        // filtering used by the other filter kinds.
	        ImageFilterView imgFilter = helper.getView(R.id.ifvMusicFilter);
	        imgFilter.setImageResource(filterItem.imgRes);
	        if (filterItem.isSelected()) {
	            helper.getView(R.id.vMusicFilterMark).setVisibility(View.VISIBLE);
	            helper.setTextColor(R.id.tvMusicFilter, Color.parseColor("#FFFFFFFF"));
	        } else {
	            helper.getView(R.id.vMusicFilterMark).setVisibility(View.INVISIBLE);
	            helper.setTextColor(R.id.tvMusicFilter, Color.parseColor("#FFFFFFFF"));
	        }
		    return;
		case 8:
			ImageItem imageItem = (ImageItem) data;
	        ImageView imgView = helper.getView(R.id.ivSelMusic);
	        imgView.setImageResource(imageItem.imgRes);
	        // A selected row draws bg_item_frame behind the image; setBackground(null) clears it
	        // when unselected so a reused row does not show a stale frame.
	        if (imageItem.selected) {
	            helper.getView(R.id.vSelMusicFrame).setBackgroundResource(R.drawable.bg_item_frame);
	        } else {
	            helper.getView(R.id.vSelMusicFrame).setBackground(null);
	        }
		    return;
		case 9:
			MyPictureFilterBean myPictureFilterBean = (MyPictureFilterBean) data;
	        helper.setText(R.id.tvFilterName, myPictureFilterBean.getName());
	        ImageFilterView ivFilter = helper.getView(R.id.ifvFilter);
	        ivFilter.setColorFilter(Color.parseColor(myPictureFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
	        if (myPictureFilterBean.isSelect()) {
	            helper.getView(R.id.vFilterMark).setVisibility(View.VISIBLE);
	            helper.setTextColor(R.id.tvFilterName, Color.parseColor("#FFFFFFFF"));
	        } else {
	            helper.getView(R.id.vFilterMark).setVisibility(View.INVISIBLE);
	            helper.setTextColor(R.id.tvFilterName, Color.parseColor("#FFFFFFFF"));
	        }
		    return;
		case 10:
			SelectMediaEntity entity = (SelectMediaEntity) data;
	        // Glide loads the thumbnail from the entity path into the row's ImageView, using the
	        // provider's context.
	        Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivSelPicture));
	        if (entity.isChecked()) {
	            helper.getView(R.id.vSelPictureFrame).setBackgroundResource(R.drawable.bg_item_selected);
	        } else {
	            // Resource id 0 removes the background for the unselected state.
	            helper.getView(R.id.vSelPictureFrame).setBackgroundResource(0);
	        }
		    return;
		case 11:
			SelectMediaEntity videoEntity = (SelectMediaEntity) data;
	        Glide.with(getContext()).load(videoEntity.getPath()).into((ImageView) helper.getView(R.id.ivSelVideo));
	        // The duration is read from the file at getPath on every bind, then formatted by
	        // TimeUtil.getMmss for the label.
	        helper.setText(R.id.tvVideoDuration, TimeUtil.getMmss(MediaUtil.getDuration(videoEntity.getPath())));
	        if (videoEntity.isChecked()) {
	            helper.getView(R.id.vSelVideoFrame).setBackgroundResource(R.drawable.bg_item_selected);
	        } else {
	            helper.getView(R.id.vSelVideoFrame).setBackgroundResource(0);
	        }
		    return;
		case 12:
			helper.setImageResource(R.id.ivStickerItem, ((MyStickerBean) data).getImg());
		    return;
		case 13:
			TransitionBean transitionBean = (TransitionBean) data;
	        helper.setImageResource(R.id.ivTransfer, transitionBean.getTransitionIcon());
	        // The flag is read through isSelector: selected rows get the frame, and the others
	        // have their background cleared.
	        if (transitionBean.isSelector()) {
	            helper.getView(R.id.vTransferFrame).setBackgroundResource(R.drawable.bg_item_frame);
	        } else {
	            helper.getView(R.id.vTransferFrame).setBackground(null);
	        }
		    return;

		default:
			// Reached for kind 14 or any other unlisted value, negatives included. It uses the
			// item_pic_filter ids and passes getFilterId to parseColor as a colour string.
			MyVideoFilterBean myVideoFilterBean = (MyVideoFilterBean) data;
	        helper.setText(R.id.tvFilterName, myVideoFilterBean.getFilterName());
	        ImageFilterView imgviewVideo = helper.getView(R.id.ifvFilter);
	        imgviewVideo.setColorFilter(Color.parseColor(myVideoFilterBean.getFilterId()), PorterDuff.Mode.LIGHTEN);
	        if (myVideoFilterBean.isSelect()) {
	            helper.getView(R.id.vFilterMark).setVisibility(View.VISIBLE);
	        } else {
	            helper.getView(R.id.vFilterMark).setVisibility(View.INVISIBLE);
	        }
		    return;
		}
    }
    
    
}
