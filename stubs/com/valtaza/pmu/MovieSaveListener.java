/** Stand-in for the maker's photo-movie module (not served): MovieSaveListener, told how an export goes. */
package com.valtaza.pmu;

/**
 * Told on the main thread how an export goes: its start, its progress (0 to 100) and its end with
 * the output path.
 */
public interface MovieSaveListener {

    void onStart();

    void onProgress(int percent);

    void onFinish(String outputPath, boolean success);
}
