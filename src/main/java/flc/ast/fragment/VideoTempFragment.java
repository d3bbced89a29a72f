/*
 * Music template screen showing a two-column grid of six built-in tracks. A tap on an item's
 * tvItemMusic0 view toggles playback through the shared static MusicPlayer, and a tap elsewhere on
 * the item opens MusicSelPicActivity. Each track's play flag lives in its MyMusicBean, oldPosition
 * remembers the last track started, and the lifecycle methods pause, restart and stop the same
 * player.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import app.ast.activity.MusicSelPicActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MyMusicBean;
import flc.ast.databinding.FragmentVideoTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import audio.MusicPlayer;

public class VideoTempFragment extends BaseNoModelFragment<FragmentVideoTempBinding> {

    private MusicAdapter musicAdapter;
    private List<MyMusicBean> listMusic = new ArrayList<>();
    /**
     * Index of the track most recently started from a non-playing state; starts at 0, the first
     * track.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_video_temp;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        musicAdapter = new MusicAdapter();
        mDataBinding.recycleView.setAdapter(musicAdapter);
        // Only tvItemMusic0 is registered as a child view, so taps on it go to onItemChildClick
        // while other taps on the row go to onItemClickCallback.
        musicAdapter.addChildClickViewIds(R.id.tvItemMusic0);
        musicAdapter.setOnItemChildClickListener(this);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Clearing first keeps the list at six entries if initData runs again.
        listMusic.clear();
        listMusic.add(new MyMusicBean("活泼夏日", R.raw.music_huopoxiari, R.drawable.aq_huopoxiri, true, false));
        listMusic.add(new MyMusicBean("安静温柔", R.raw.music_anjingwenrou, R.drawable.aq_anjingwenrou, true, false));
        listMusic.add(new MyMusicBean("抒情浪漫", R.raw.music_shuqinglangman, R.drawable.aq_shuqinglangman, false, false));
        listMusic.add(new MyMusicBean("欢快明亮", R.raw.music_huankuaimingliang, R.drawable.aq_huankuaimingliang, false, false));
        listMusic.add(new MyMusicBean("浪漫萨克斯", R.raw.music_langmansasi, R.drawable.aq_langmansaikesi, false, false));
        listMusic.add(new MyMusicBean("动感节奏", R.raw.music_donggan, R.drawable.aq_donggan, false, false));
        musicAdapter.setList(listMusic);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is static and shared, so this pauses whatever MusicPlayer last started; the
        // null check skips it when no player exists.
        if (MusicPlayer.mediaPlayer != null) {
            MusicPlayer.mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MusicPlayer.mediaPlayer != null) {
            MusicPlayer.mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicPlayer.stop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is not used: every item opens the same activity.
        startActivity(MusicSelPicActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvItemMusic0) {
            if (musicAdapter.getItem(position).isPlay()) {
                musicAdapter.getItem(position).setPlay(false);
                MusicPlayer.stop();
                if (position != oldPosition) {
                    musicAdapter.getItem(oldPosition).setPlay(true);
                    MusicPlayer.play(mContext, musicAdapter.getItem(position).getFormatMusic());
                }
            } else {
                // Switching example: with oldPosition 0 and a tap on track 3, track 0's flag is
                // cleared, track 3's is set, the old playback is stopped, track 3 plays and
                // oldPosition becomes 3.
                musicAdapter.getItem(oldPosition).setPlay(false);
                musicAdapter.getItem(position).setPlay(true);
                MusicPlayer.stop();
                MusicPlayer.play(mContext, musicAdapter.getItem(position).getFormatMusic());
                oldPosition = position;
            }
            // Redraws every row so all changed play flags show at once.
            musicAdapter.notifyDataSetChanged();
        }
    }
}
