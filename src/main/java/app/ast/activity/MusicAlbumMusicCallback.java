/*
 * Sets a music album's background track in two steps. doBackground stores the uri on the
 * activity's MoviePresenter and, when a player already exists, hands the uri to that player too.
 * accept then calls setMovieType again with the presenter's current movie type and closes the
 * dialog.
 */
package app.ast.activity;

import android.net.Uri;

import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.pmu.MoviePresenter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 音乐相册设置背景音乐的回调对象
 */
public final class MusicAlbumMusicCallback implements RxUtil.Callback {

    public final MusicAlbumActivity activity;
    public final Uri musicUri;

    public MusicAlbumMusicCallback(MusicAlbumActivity activity, Uri uri) {
        this.activity = activity;
        this.musicUri = uri;
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(activity);
        presenter.musicUri = musicUri;
        PhotoMoviePlayer player = presenter.moviePlayer;
        // With no player yet, the uri is only stored on the presenter and no player call is made.
        if (player != null) {
            player.setMusic(presenter.context, musicUri);
        }
        e.onNext(true);
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        MoviePresenter presenter = MusicAlbumActivity.getMoviePresenter(activity);
        // Passes the presenter's own current type back in, so the movie type is reapplied
        // unchanged after the music change.
        presenter.setMovieType(presenter.movieType);
        activity.dismissDialog();
    }
}
