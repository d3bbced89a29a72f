/*
 * Fills the picture picker in two steps. doBackground queries media through MediaQuery with
 * argument 1 and emits the list. accept appends a non-empty result to the activity's show list,
 * hands that list to the picture adapter and shows the grid. An empty result hides the grid and
 * shows the no-data text instead.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.media.MediaQuery;

import stark.common.basic.utils.RxUtil;

/**
 * 音乐选择图片 - 加载图片任务的回调对象
 */
public final class MusicSelPicLoadCallback implements RxUtil.Callback {

    public final MusicSelPicActivity activity;

    public MusicSelPicLoadCallback(MusicSelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        e.onNext(MediaQuery.queryMedia(activity.mContext, 1));
    }

    @Override
    public final void accept(Object obj) {
        List mediaItems = (List) obj;
        if (mediaItems.size() > 0) {
            // addAll appends rather than replaces, so items already in the show list stay in front
            // of the new ones.
            MusicSelPicActivity.getListShow(activity).addAll(mediaItems);
            MusicSelPicActivity.getPictureAdapter(activity).setList(MusicSelPicActivity.getListShow(activity));
            activity.mDataBinding.rvPictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.tvNoData.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.rvPictureList.setVisibility(View.GONE);
            activity.mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
