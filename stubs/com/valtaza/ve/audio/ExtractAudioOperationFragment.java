/** Stand-in for the maker's video-editor library page (not served): only what folded-in library code reaches. */
package com.valtaza.ve.audio;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.audio.AudioFormat;

/**
 * The library's own extract-audio page; this app never shows it.
 */
public class ExtractAudioOperationFragment extends Fragment {

    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;

    public void updateSelFormatView(AudioFormat format) {
    }
}
