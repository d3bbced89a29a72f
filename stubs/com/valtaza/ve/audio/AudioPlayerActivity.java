/** Stand-in for the maker's video-editor library screen (not served): only what folded-in library code reaches. */
package com.valtaza.ve.audio;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The library's own audio player screen; this app never opens it.
 */
public abstract class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {

    public String mNewName;
    public String mAudioPath;

    /** Would open the library's player for a result; the screen is not part of this app. */
    public static void startForRet(Activity activity, String audioPath, int requestCode) {
    }

    /** Would open the library's player; the screen is not part of this app. */
    public static void start(Activity activity, String audioPath) {
    }

    public static void onPlayClick(AudioPlayerActivity activity, View view) {
    }

    public static void onBackClick(AudioPlayerActivity activity, View view) {
    }

    public static void onStartClick(AudioPlayerActivity activity, View view) {
    }

    public static void onResetClick(AudioPlayerActivity activity, View view) {
    }

    public void playStateChange(boolean playing) {
    }
}
