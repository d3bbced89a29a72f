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
    
	public final int kind;

	/**
	 * kind picks the layout and the bean type that convert expects for data.
	 */
	public MultiItemProvider(int kind) {
		this.kind = kind;
	}

	 @Override
    public int getItemViewType() {
      // Every kind returns view type 1, including kinds not listed.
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

    @Override
    public int getLayoutId() {
    	// Kinds 2, 9 and any unlisted kind share one layout, and their convert cases bind the same
    	// three view ids.
    	switch (kind) {
		case 0:
		    return 2131559708;
		case 1:
		    return 2131559709;
		case 2:
		    return 2131559722;
		case 3:
		    return 2131559712;
		case 4:
		    return 2131559713;
		case 5:
		    return 2131559719;
		case 6:
		    return 2131559720;
		case 7:
		    return 2131559721;
		case 8:
		    return 2131559725;
		case 9:
		    return 2131559722;
		case 10:
		    return 2131559726;
		case 11:
		    return 2131559727;
		case 12:
		    return 2131559729;
		case 13:
		    return 2131559730;

		default:
		    return 2131559722;
		}
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object data) {
    	switch (kind) {
		case 0:
			TextItem textItem = (TextItem) data;
	        int position = helper.getAdapterPosition();
	        helper.setText(2131362905, textItem.text);
	        helper.setImageResource(2131362264, textItem.color);
	
	        TextView tv = helper.getView(2131362904);
	
	        // The first row gets two numbered lines and every other row three. A holder with no
	        // position (-1) counts as not first.
	        int tvIconCount = position == 0 ? 2 : 3;
	
	        // Numbered lines, each with a red highlighted part and a trailing icon
	        F_2 span = new F_2();
	        span.s = new C_2();
	        span.b = "";
	        span.u = -1;
	        span.c();
	        span.a = tv;
	        for (int i = 0; i < tvIconCount; ++i) {
	            // Numbering starts at 1, for example "1、" and "2、".
	            span.a((i + 1) + "、");
	            span.a(ResUtil.getStr(2131820633));
	            // The two-line strings are the last two of the three-line set, so two-line i 0 and
	            // 1 show what three-line i 1 and 2 show.
	            if (tvIconCount == 2) {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(2131820632));
	                } else {
	                    span.a(ResUtil.getStr(2131820654));
	                }
	            } else {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(2131820641));
	                } else if (i == 1) {
	                    span.a(ResUtil.getStr(2131820632));
	                } else {
	                    span.a(ResUtil.getStr(2131820654));
	                }
	            }
	            span.d = Color.parseColor("#FF0000");
	            span.a(", ");
	
	            if (tvIconCount == 2) {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(2131820653));
	                } else {
	                    span.a(ResUtil.getStr(2131820631));
	                }
	            } else {
	                if (i == 0) {
	                    span.a(ResUtil.getStr(2131820635));
	                } else if (i == 1) {
	                    span.a(ResUtil.getStr(2131820653));
	                } else {
	                    span.a(ResUtil.getStr(2131820631));
	                }
	            }
	            span.b();
	
	            span.u = 1;
	            span.q = 2131231294;
	
	            // The blank-line separator is skipped after the last line, so the text does not
	            // end with empty lines.
	            if (i != tvIconCount - 1) {
	                span.a("\n\n");
	            }
	        }
	        span.b();
	
	        C_2 spanBuilder = span.s;
	        TextView textView = span.a;
	        if (textView != null) {
	            textView.setText(spanBuilder);
	        }
	        span.t = true;
	
	        View relation = helper.getView(2131364147);
	        // The relation view shows only on the first row, matching the two-line case.
	        relation.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
	        return;
		case 1:
			AltimeterRetItem ret = (AltimeterRetItem) data;
	        
	        helper.setText(2131362864, ret.name);
	        helper.setText(2131362907, ret.value);
		    return;
		case 2:
			MyCameraFilterBean myCameraFilterBean = (MyCameraFilterBean) data;
	        helper.setText(2131362880, myCameraFilterBean.getName());
	        ImageFilterView imgFilterView = helper.getView(2131362244);
	        // getColor must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
	        // IllegalArgumentException; the same holds for kinds 3, 9 and the default.
	        imgFilterView.setColorFilter(Color.parseColor(myCameraFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
	        if (myCameraFilterBean.isSelect()) {
	            helper.getView(2131362881).setVisibility(View.VISIBLE);
	            helper.setTextColor(2131362880, Color.parseColor("#A099FF"));
	        } else {
	            // INVISIBLE keeps the mark's space in the layout, so selecting an item does not
	            // change its size.
	            helper.getView(2131362881).setVisibility(View.INVISIBLE);
	            helper.setTextColor(2131362880, Color.parseColor("#FFFFFF"));
	        }
		    return;
		case 3:
			MyColorBean myColorBean = (MyColorBean) data;
	        helper.setBackgroundColor(2131362814, Color.parseColor(myColorBean.getColor()));
	        if (myColorBean.isSelect()) {
	            helper.getView(2131362815).setVisibility(View.VISIBLE);
	        } else {
	            helper.getView(2131362815).setVisibility(View.INVISIBLE);
	        }
		    return;
		case 4:
			MyCutBean myCutBean = (MyCutBean) data;
	        helper.setImageResource(2131362200, myCutBean.getImg());
	        helper.setText(2131362822, myCutBean.getName());
	        if (myCutBean.isSelect()) {
	            helper.setBackgroundResource(2131362823, 2131231724);
	            helper.setVisible(2131362201, true);
	            helper.setTextColor(2131362822, Color.parseColor("#FF468D7A"));
	        } else {
	            helper.setBackgroundResource(2131362823, 2131231715);
	            helper.setVisible(2131362201, false);
	            helper.setTextColor(2131362822, Color.parseColor("#80FFFFFF"));
	        }
		    return;
		case 5:
			MyMosaicBean myMosaicBean = (MyMosaicBean) data;
	        helper.setImageResource(2131362212, myMosaicBean.getImg());
	        if (myMosaicBean.isSelect()) {
	            helper.getView(2131362854).setVisibility(View.VISIBLE);
	        } else {
	            // Unlike the filter kinds, the mosaic mark uses GONE, so its space is removed when
	            // the item is not selected.
	            helper.getView(2131362854).setVisibility(View.GONE);
	        }
		    return;
		case 6:
			MyMusicBean myMusicBean = (MyMusicBean) data;
	        ImageView imgFormatBg = helper.getView(2131362216);
	        ImageView imgFormatPlay = helper.getView(2131362217);
	        TextView tvFormatHot = helper.getView(2131362859);
	        imgFormatBg.setImageResource(myMusicBean.getFormatBg());
	        imgFormatPlay.setImageResource(2131231045);
	        helper.setText(2131362860, myMusicBean.getFormatName());
	        if (myMusicBean.isFormatHot()) {
	            tvFormatHot.setVisibility(View.VISIBLE);
	        } else {
	            tvFormatHot.setVisibility(View.GONE);
	        }
	        // Both branches set the play icon, so a recycled holder never keeps the icon of
	        // another item.
	        if (myMusicBean.isPlay()) {
	            imgFormatPlay.setImageResource(2131231982);
	        } else {
	            imgFormatPlay.setImageResource(2131231045);
	        }
		    return;
		case 7:
			FilterItem item = (FilterItem) data;
	        helper.setText(2131362857, item.name);
	        ImageFilterView imgFilter = helper.getView(2131362215);
	        imgFilter.setImageResource(item.imgRes);
	        if (item.isSelected()) {
	            helper.getView(2131362858).setVisibility(View.VISIBLE);
	            helper.setTextColor(2131362857, Color.parseColor("#FFFFFFFF"));
	        } else {
	            helper.getView(2131362858).setVisibility(View.INVISIBLE);
	            helper.setTextColor(2131362857, Color.parseColor("#FFFFFFFF"));
	        }
		    return;
		case 8:
			ImageItem mItem = (ImageItem) data;
	        ImageView imgView = helper.getView(2131362218);
	        imgView.setImageResource(mItem.imgRes);
	        if (mItem.selected) {
	            helper.getView(2131362358).setBackgroundResource(2131231737);
	        } else {
	            // A null background clears the selection frame left on a recycled view.
	            helper.getView(2131362358).setBackground(null);
	        }
		    return;
		case 9:
			MyPictureFilterBean myPictureFilterBean = (MyPictureFilterBean) data;
	        helper.setText(2131362880, myPictureFilterBean.getName());
	        ImageFilterView ivFilter = helper.getView(2131362244);
	        ivFilter.setColorFilter(Color.parseColor(myPictureFilterBean.getColor()), PorterDuff.Mode.LIGHTEN);
	        if (myPictureFilterBean.isSelect()) {
	            helper.getView(2131362881).setVisibility(View.VISIBLE);
	            helper.setTextColor(2131362880, Color.parseColor("#FFFFFFFF"));
	        } else {
	            helper.getView(2131362881).setVisibility(View.INVISIBLE);
	            helper.setTextColor(2131362880, Color.parseColor("#FFFFFFFF"));
	        }
		    return;
		case 10:
			SelectMediaEntity entity = (SelectMediaEntity) data;
	        // Glide's into replaces any earlier request on the same ImageView, so a recycled
	        // holder does not end up showing the previous item's image.
	        Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(2131362253));
	        if (entity.isChecked()) {
	            helper.getView(2131362378).setBackgroundResource(2131231724);
	        } else {
	            // Resource id 0 removes the background set for a checked item.
	            helper.getView(2131362378).setBackgroundResource(0);
	        }
		    return;
		case 11:
			SelectMediaEntity en = (SelectMediaEntity) data;
	        Glide.with(getContext()).load(en.getPath()).into((ImageView) helper.getView(2131362255));
	        // The duration is read from the path on every bind and formatted by TimeUtil.getMmss.
	        helper.setText(2131362899, TimeUtil.getMmss(MediaUtil.getDuration(en.getPath())));
	        if (en.isChecked()) {
	            helper.getView(2131362584).setBackgroundResource(2131231724);
	        } else {
	            helper.getView(2131362584).setBackgroundResource(0);
	        }
		    return;
		case 12:
			helper.setImageResource(2131362261, ((MyStickerBean) data).getImg());
		    return;
		case 13:
			TransitionBean item1 = (TransitionBean) data;
	        helper.setImageResource(2131362266, item1.getTransitionIcon());
	        if (item1.isSelector()) {
	            helper.getView(2131362383).setBackgroundResource(2131231737);
	        } else {
	            helper.getView(2131362383).setBackground(null);
	        }
		    return;

		default:
			// Any kind above 13 expects a MyVideoFilterBean, whose getFilterId is parsed as a
			// color.
			MyVideoFilterBean myVideoFilterBean = (MyVideoFilterBean) data;
	        helper.setText(2131362880, myVideoFilterBean.getFilterName());
	        ImageFilterView imgviewVideo = helper.getView(2131362244);
	        imgviewVideo.setColorFilter(Color.parseColor(myVideoFilterBean.getFilterId()), PorterDuff.Mode.LIGHTEN);
	        if (myVideoFilterBean.isSelect()) {
	            helper.getView(2131362881).setVisibility(View.VISIBLE);
	        } else {
	            helper.getView(2131362881).setVisibility(View.INVISIBLE);
	        }
		    return;
		}
    }
    
    
}
