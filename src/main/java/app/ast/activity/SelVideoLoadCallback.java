/*
 * Loads a media list with MediaQuery for the video selection screen. doBackground emits the query
 * result once, and accept appends it to the activity's video list, hands that same list to the
 * adapter and switches between the list and the hint view.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class SelVideoLoadCallback implements RxUtil.Callback<List> {

    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List medias = MediaQuery.queryMedia(activity.mContext, 2);
        emitter.onNext(medias);
    }

    @Override
    public void accept(List medias) {
        // An empty result shows only the hint view; otherwise only the recycler view stays
        // visible.
        if (medias.size() > 0) {
            SelVideoActivity.getVideoList(activity).addAll(medias);
            SelVideoActivity.getVideoAdapter(activity).setList(SelVideoActivity.getVideoList(activity));
            activity.mDataBinding.videoRecycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.videoHintView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.videoRecycleView.setVisibility(View.GONE);
            activity.mDataBinding.videoHintView.setVisibility(View.VISIBLE);
        }
    }
}
