/*
 * Loads a media list with MediaQuery for the picture selection screen and shows it. RxUtil is
 * given doBackground, which emits the query result once, and accept, which adds that result to the
 * activity's picture list, refreshes the adapter and switches between the list and the hint view.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import app.media.MediaQuery;
import stark.common.basic.utils.RxUtil;

public final class SelPicLoadCallback implements RxUtil.Callback<List> {

    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> emitter) {
        List medias = MediaQuery.queryMedia(activity.mContext, 1);
        emitter.onNext(medias);
    }

    @Override
    public void accept(List medias) {
        // An empty result hides the list and shows the hint; a non-empty one does the reverse, so
        // only one of the two is left visible.
        if (medias.size() > 0) {
            // Appended to the list that loadPicList cleared first.
            SelPicActivity.getPicList(activity).addAll(medias);
            SelPicActivity.getPicAdapter(activity).setList(SelPicActivity.getPicList(activity));
            activity.mDataBinding.recycleView.setVisibility(View.VISIBLE);
            activity.mDataBinding.hintView.setVisibility(View.GONE);
        } else {
            activity.mDataBinding.recycleView.setVisibility(View.GONE);
            activity.mDataBinding.hintView.setVisibility(View.VISIBLE);
        }
    }
}
