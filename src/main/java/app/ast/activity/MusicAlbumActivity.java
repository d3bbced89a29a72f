/*
 * Previews a photo slideshow built from the static listPath and lets the user choose a filter, a
 * transition style and a background track before exporting. initView creates the MoviePresenter
 * with SCALE_TRANS as its movie type, attaches this view and hands over the paths, so listPath
 * must be filled before the activity starts. initData then fills three horizontal pickers whose
 * taps all arrive at onItemClickCallback, which pushes each choice to the presenter or its
 * renderer. onDestroy detaches the view, releases the renderer and player, and empties listPath.
 */
package app.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureMovieRender;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.MoviePresenter;
import com.valtaza.pmu.MovieView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.adapter.MusicSelAdapter;
import flc.ast.adapter.TransferAdapter;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import listener.ActivityClickListener;
import model.ImageItem;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {
    /**
     * Read once by initView and cleared in onDestroy, so whoever starts this activity has to
     * assign it first.
     */
    public static List<String> listPath = new ArrayList<>();
    /**
     * Index of the filter item currently flagged selected; it starts at 0 because getFilterData
     * presets entry 0, and the next tap clears the flag at this index.
     */
    private int oldFilterPosition = 0;
    /**
     * Index of the flagged transition; it starts at 0 to match the entry preset in
     * getTransferData.
     */
    private int oldTransitionPosition = 0;
    /**
     * No music entry is preset, so the first tap clears the flag on item 0, which is already
     * false, before flagging the tapped item.
     */
    private int oldMusicPosition = 0;
    private MusicFilterAdapter filterAdapter;
    private MusicSelAdapter musicSelAdapter;
    private TransferAdapter transferAdapter;
    private MoviePresenter mMoviePresenter;
    private Dialog myTipDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivAlbumBack.setOnClickListener(new ActivityClickListener(this, 5));
        // A presenter is created only when none exists, while attach and setPhotoPaths run on
        // every call.
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
            mMoviePresenter.setMovieType(PhotoMovieFactory.PhotoMovieType.SCALE_TRANS);
        }
        mMoviePresenter.attach(this);
        mMoviePresenter.setPhotoPaths(listPath);
        // The three tabs and the export button share this activity as listener and are told apart
        // by id in onClickCallback.
        mDataBinding.llTabFilter.setOnClickListener(this);
        mDataBinding.llTabMusic.setOnClickListener(this);
        mDataBinding.llTabTransition.setOnClickListener(this);
        mDataBinding.tvAlbumExport.setOnClickListener(this);
        // Builds the exit prompt once here, so onBackPressed and the tv_1 and tv_2 branches of
        // onClickCallback can rely on myTipDialog being non-null.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; it shows the prompt built in tipDialog, and only that
        // prompt's exit button finishes the activity.
        myTipDialog.show();
    }

    @Override
    public void initData() {
        getFilterData();
        getTransferData();
        getMusicData();
    }

    /**
     * Six tracks, each pairing a raw audio resource with its icon; onItemClickCallback later turns
     * the raw id into an android.resource URI.
     */
    private void getMusicData() {
        List<ImageItem> itemList = new ArrayList<>();
        itemList.add(new ImageItem(R.raw.music_donggan, R.drawable.music_icon_donggan));
        itemList.add(new ImageItem(R.raw.music_shuqinglangman, R.drawable.music_icon_shuqinglangman));
        itemList.add(new ImageItem(R.raw.music_huopoxiari, R.drawable.music_icon_huopoxiari));
        itemList.add(new ImageItem(R.raw.music_anjingwenrou, R.drawable.music_icon_anjingwenrou));
        itemList.add(new ImageItem(R.raw.music_huankuaimingliang, R.drawable.music_icon_huankuaimingliang));
        itemList.add(new ImageItem(R.raw.music_langmansasi, R.drawable.music_icon_langmansasi));
        mDataBinding.rvAlbumMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicSelAdapter = new MusicSelAdapter();
        musicSelAdapter.setList(itemList);
        mDataBinding.rvAlbumMusic.setAdapter(musicSelAdapter);
        musicSelAdapter.setOnItemClickListener(this);
    }

    private void getTransferData() {
        List<TransitionBean> itemList = new ArrayList<>();
        // Each entry carries the PhotoMovieType that is applied when it is tapped.
        itemList.add(new TransitionBean(R.drawable.ic_transition_scale, "转换", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS, false));
        itemList.add(new TransitionBean(R.drawable.ic_transition_window, "窗口", PhotoMovieFactory.PhotoMovieType.WINDOW, false));
        itemList.add(new TransitionBean(R.drawable.ic_transition_overlay, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT, false));
        itemList.add(new TransitionBean(R.drawable.ic_transition_vertical, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));
        itemList.add(new TransitionBean(R.drawable.ic_transition_horizontal, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, false));
        // Entry 0 is SCALE_TRANS, the same type initView sets, so the preset highlight matches
        // what is playing.
        itemList.get(0).setSelector(true);
        mDataBinding.rvAlbumTransition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        transferAdapter = new TransferAdapter();
        transferAdapter.setList(itemList);
        mDataBinding.rvAlbumTransition.setAdapter(transferAdapter);
        transferAdapter.setOnItemClickListener(this);
    }

    private void getFilterData() {
        List<FilterItem> itemList = new ArrayList<>();
        // Each FilterItem pairs a thumbnail and label with a FilterType, from which
        // item.initFilter() later builds the renderer filter.
        itemList.add(new FilterItem(R.drawable.filter_thumb_none, "无", FilterType.NONE));
        itemList.add(new FilterItem(R.drawable.filter_thumb_gray, "黑白", FilterType.GRAY));
        itemList.add(new FilterItem(R.drawable.filter_thumb_snow, "下雪", FilterType.SNOW));
        itemList.add(new FilterItem(R.drawable.filter_thumb_watercolor, "水彩", FilterType.KUWAHARA));
        itemList.add(new FilterItem(R.drawable.filter_thumb_retro, "复古", FilterType.LUT1));
        itemList.add(new FilterItem(R.drawable.filter_thumb_ink, "油墨", FilterType.LUT2));
        itemList.add(new FilterItem(R.drawable.filter_thumb_stone, "石雕", FilterType.CAMEO));
        itemList.add(new FilterItem(R.drawable.filter_thumb_strong, "浓烈", FilterType.LUT3));
        itemList.add(new FilterItem(R.drawable.filter_thumb_elegant, "淡雅", FilterType.LUT5));
        itemList.add(new FilterItem(R.drawable.filter_thumb_reduce, "减色", FilterType.LUT4));
        // Entry 0 is FilterType.NONE, matching the unfiltered start, and oldFilterPosition 0
        // points at it.
        itemList.get(0).setSelected(true);
        mDataBinding.rvAlbumFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        filterAdapter.setList(itemList);
        mDataBinding.rvAlbumFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    /**
     * Static accessor for code outside this class that holds the activity and needs its presenter.
     */
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity musicAlbumActivity) {
        return musicAlbumActivity.mMoviePresenter;
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        // Required by MovieView; the presenter draws the slideshow into this view from the layout.
        return mDataBinding.glTextureView;
    }

    /**
     * The preparation callbacks are left empty, so progress, failure and photo size reported by
     * the presenter cause no UI change.
     */
    @Override
    public void onPreparingPhoto(float progress) {
    }

    @Override
    public void onPreparedError() {
    }

    @Override
    public void onPreparedPhoto(int width, int height) {
    }

    private void save() {
        // Export is done by the presenter; the listener is constructed with this activity.
        mMoviePresenter.saveVideo(new MusicAlbumExportListener(this));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Each tab first resets all three through clearSelection and then lights its own icon and
        // label and shows its list, so after any tab click only that tab's list is visible.
        if (id == R.id.llTabFilter) {
            clearSelection();
            mDataBinding.ivTabFilter.setImageResource(R.drawable.ic_tab_filter_on);
            mDataBinding.tvTabFilter.setTextColor(Color.parseColor("#FF468D7A"));
            mDataBinding.rvAlbumFilter.setVisibility(View.VISIBLE);
        } else if (id == R.id.llTabTransition) {
            clearSelection();
            mDataBinding.ivTabTransition.setImageResource(R.drawable.ic_tab_transition_on);
            mDataBinding.tvTabTransition.setTextColor(Color.parseColor("#FF468D7A"));
            mDataBinding.rvAlbumTransition.setVisibility(View.VISIBLE);
        } else if (id == R.id.llTabMusic) {
            clearSelection();
            mDataBinding.ivTabMusic.setImageResource(R.drawable.ic_tab_music_on);
            mDataBinding.tvTabMusic.setTextColor(Color.parseColor("#FF468D7A"));
            mDataBinding.rvAlbumMusic.setVisibility(View.VISIBLE);
        } else if (id == R.id.tvAlbumExport) {
            save();
        } else if (id == R.id.tv_1) {
            myTipDialog.dismiss();
        } else if (id == R.id.tv_2) {
            myTipDialog.dismiss();
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // All three adapters share this listener, so the adapter is identified by reference.
        if (adapter == filterAdapter) {
            // The old flag is cleared before the new one is set, so tapping the already selected
            // item, for example position 2 with old position 2, sets it false then true and it
            // stays selected.
            filterAdapter.getItem(oldFilterPosition).setSelected(false);
            oldFilterPosition = position;
            filterAdapter.getItem(position).setSelected(true);
            // A full refresh redraws both the item that lost the flag and the one that gained it.
            filterAdapter.notifyDataSetChanged();
            FilterItem item = filterAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The renderer can be null, for instance once onDestroy has cleared it; then the
            // highlight moves but no filter is applied.
            GLMovieRenderer movieRender = mMoviePresenter.movieRender;
            if (movieRender != null) {
                movieRender.setMovieFilter(item.initFilter());
            }
        } else if (adapter == transferAdapter) {
            transferAdapter.getItem(oldTransitionPosition).setSelector(false);
            oldTransitionPosition = position;
            transferAdapter.getItem(position).setSelector(true);
            transferAdapter.notifyDataSetChanged();
            // A transition change goes through the presenter rather than straight to the renderer.
            mMoviePresenter.setMovieType(transferAdapter.getItem(position).getType());
        } else if (adapter == musicSelAdapter) {
            musicSelAdapter.getItem(oldMusicPosition).selected = false;
            musicSelAdapter.getItem(position).selected = true;
            oldMusicPosition = position;
            musicSelAdapter.notifyDataSetChanged();
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + musicSelAdapter.getItem(position).musicId));
        }
    }

    /**
     * Resets every tab to its off icon, white label and hidden list; the caller then switches one
     * tab back on.
     */
    private void clearSelection() {
        mDataBinding.ivTabFilter.setImageResource(R.drawable.ic_tab_filter_off);
        mDataBinding.tvTabFilter.setTextColor(Color.parseColor("#FFFFFFFF"));
        mDataBinding.rvAlbumFilter.setVisibility(View.GONE);

        mDataBinding.ivTabTransition.setImageResource(R.drawable.ic_tab_transition_off);
        mDataBinding.tvTabTransition.setTextColor(Color.parseColor("#FFFFFFFF"));
        mDataBinding.rvAlbumTransition.setVisibility(View.GONE);

        mDataBinding.ivTabMusic.setImageResource(R.drawable.ic_tab_music_off);
        mDataBinding.tvTabMusic.setTextColor(Color.parseColor("#FFFFFFFF"));
        mDataBinding.rvAlbumMusic.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown detaches the view, releases the renderer and destroys the player, nulling each
        // field so the released objects are not reached through the presenter again.
        if (mMoviePresenter != null) {
            if (mMoviePresenter.movieView != null) {
                mMoviePresenter.movieView = null;
            }
            GLTextureMovieRender movieRender = mMoviePresenter.movieRender;
            if (movieRender != null) {
                movieRender.release();
                mMoviePresenter.movieRender = null;
            }
            PhotoMoviePlayer moviePlayer = mMoviePresenter.moviePlayer;
            if (moviePlayer != null) {
                moviePlayer.destroy();
                mMoviePresenter.moviePlayer = null;
            }
            // Only runs when a presenter exists. The list is the picker's copy, so the picker's
            // own selection stays.
            listPath.clear();
        }
    }

    private void tipDialog() {
        // The prompt uses the dialog_tip style and is centred at 80% of the screen width, for
        // example 864 px on a 1080 px wide display, since the int cast drops any fraction.
        myTipDialog = new Dialog(mContext, R.style.dialog_tip);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.dialog_album_exit, null);
        myTipDialog.setContentView(dialogView);
        myTipDialog.setCancelable(true);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(params);

        TextView tvCancel = dialogView.findViewById(R.id.tv_1);
        TextView tvExit = dialogView.findViewById(R.id.tv_2);
        // Both buttons report to onClickCallback, where the ids tv_1 and tv_2 choose between
        // cancel and exit.
        tvCancel.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    public void setMusic(Uri uri) {
        // A null URI returns before the loading dialog is shown, so no dialog opens for it.
        if (uri == null) return;
        showDialog(getString(R.string.loading_music));
        // The load is handed to MusicAlbumMusicCallback through RxUtil with this activity and the
        // URI; nothing in this method dismisses the loading dialog.
        RxUtil.create(new MusicAlbumMusicCallback(this, uri));
    }
}
