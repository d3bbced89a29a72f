/*
 * Routes callbacks from media tools, image editors, loaders and pickers to one target object. Each
 * instance pairs that target with an integer kind. Most callbacks cast the target to the type they
 * expect and either update its views or forward the event to it; the ones shared by several
 * screens switch on kind to choose that type. The constructor that takes only a kind builds its
 * own target: a latch, an XML parser factory or a SparseArray. scanCrashLogs treats the target as
 * a Context and uploads stored crash logs, using a database to remember files it could not delete.
 */
package app.listener;

import crashupload.AppContext;
import crashupload.LogUploader;
import flc.ast.R;
import timeline.Timeline;
import logentry.LogEntry;
import crashdb.CrashDbHolder;
import crashdao.CrashRecordDao;
import manifest.ManifestParser;
import crashrecord.CrashRecord;
import crashlog.CrashFileFilter;
import crashlog.LogParser;

import loader.LoadCallback;
import loader.LoadErrorAction;
import loader.LoadErrorActions;
import loader.LoadEventListener;
import loader.LoadInfo;
import loader.XmlSource;

import mediautil.MediaLog;

import parsing.ParserException;

import seekbar.SeekBarListener;
import titlebar.TitleBarListener;

import result.ResultListener;
import slider.SliderListener;
import mediatools.MediaUtils;
import tasks.ItemPreviewCallback;
import tasks.RangeCalculator;
import tasks.TimeClamp;
import item.ItemListener;
import crop.CropListener;
import split.SplitListener;
import jobs.TaskCallback;
import edit.EditListener;
import dash.OffsetResolver;
import dash.TimeSyncTask;
import dash.TimelineCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.component.utils.pl;
import com.bytedance.sdk.openadsdk.api.plugin.hf_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.imgedit.ImgEditActivity;
import com.valtaza.jigsaw.pinct.PinChangTuActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.gif.ShowGifActivity;
import com.valtaza.ve.gif.VideoGifActivity;

import app.ast.activity.VideoAudioActivity;
import app.ast.activity.VideoCutActivity;
import app.ast.activity.VideoRotateActivity;
import app.ast.activity.VideoSpliceActivity;
import app.ast.activity.VideoUpendActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import stark.common.basic.utils.FileUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CallbackDispatcher implements TimelineCallback, TaskCallback, LoadCallback, ResultListener, LoadEventListener, OnItemClickListener, TitleBarListener, EditListener, TimeClamp, RangeCalculator, ItemPreviewCallback, ItemListener, CropListener, SliderListener, SplitListener, SeekBarListener {
    /**
     * Shared static reference; being volatile, a write from one thread is seen by reads on any
     * other thread.
     */
    public static volatile CallbackDispatcher instance;
    /**
     * The object every callback acts on. Its required type depends on the callback and on kind,
     * and a mismatch fails with ClassCastException when the callback runs.
     */
    public Object target;
    /**
     * Selects the branch in the switch-based callbacks. For onFailure, onSuccess(String) and
     * onProgress, 21 is GIF, 25 is audio extraction, 26 is cut, 27 is rotate, 28 is splice and any
     * other value is upend. For the title bar, 3 is the image editor.
     */
    public final int kind;

    /**
     * Uses kind 0 and wraps the context in a ContextHolder rather than storing it directly.
     */
    public CallbackDispatcher(Context context) {
        this.kind = 0;
        this.target = new ContextHolder(context);
    }

    /**
     * The caller must pair the target with the kind the expected callbacks switch on, for example
     * a VideoCutActivity with 26.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so this works only with callbacks that never touch target, such as
     * getTimeAt, isReady or getCount.
     */
    public CallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    // The target object created here depends on the kind.
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        // Kind 17 makes a one-count latch that onError, signalDone or onSuccess(Object) release.
        // Kind 4 makes the factory that parse uses. Any other kind gets a SparseArray.
        switch (kind) {
            default:
                this.target = new SparseArray();
                break;
            case 17:
                this.target = new CountDownLatch(1);
                break;
            case 4:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    // A failure to create the factory is rethrown unchecked, so the constructor
                    // declares no checked exception.
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    private final void emptyClick(View view) {
    }

    private final void emptyAction(View view) {
    }

    @Override
    public long getTimeAt(long index) {
        return 0L;
    }

    @Override
    public long clampValue(long value, long limit) {
        return limit;
    }

    @Override
    public long computeRange(long start, long end) {
        return 0L;
    }

    @Override
    public void clipLeftSliderChange(long value1, long startTime, long endTime, long value4, long value5) {
        CutOperationFragment cutOperationFragment = (CutOperationFragment) this.target;
        cutOperationFragment.mDataBinding.tvStartTime.setText(MediaUtils.formatTime(startTime));
        cutOperationFragment.mDataBinding.tvEndTime.setText(MediaUtils.formatTime(endTime));
        cutOperationFragment.mCutStartTime = startTime;
        cutOperationFragment.mCutEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long value1, long startTime, long endTime, long value4, long value5) {
        CutOperationFragment cutOperationFragment = (CutOperationFragment) this.target;
        cutOperationFragment.mDataBinding.tvStartTime.setText(MediaUtils.formatTime(startTime));
        cutOperationFragment.mDataBinding.tvEndTime.setText(MediaUtils.formatTime(endTime));
        cutOperationFragment.mCutStartTime = startTime;
        cutOperationFragment.mCutEndTime = endTime;
    }

    /**
     * Crop slider events have no effect here; the split slider events below are handled the same
     * way.
     */
    @Override
    public void cropFirstLeftSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    @Override
    public void cropFirstRightSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    @Override
    public void cropSecondLeftSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    @Override
    public void cropSecondRightSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    @Override
    public long getLength() {
        return 0L;
    }

    @Override
    public Timeline getTimeline(long index) {
        return (Timeline) this.target;
    }

    /**
     * Needs an ADBaseSplashActivity target.
     */
    public void goToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getCount(long duration) {
        return 1;
    }

    @Override
    public void onError(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) this.target;
        if (extractAudioOperationFragment.mFormatAdapter.selectedPos != position) {
            extractAudioOperationFragment.mFormatAdapter.selectedPos = position;
            extractAudioOperationFragment.mFormatAdapter.notifyDataSetChanged();
        }
        extractAudioOperationFragment.mSelAudioFormat = extractAudioOperationFragment.mFormatAdapter.getItem(position);
        extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
    }

    @Override
    public void onItemPreview(int position, Object item) {
        switch (this.kind) {
            default:
                SelectMediaEntity videoEntity = (SelectMediaEntity) item;
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).goPreview(1, position);
                return;
            case 7:
                SelectMediaEntity pickedEntity = (SelectMediaEntity) item;
                ((PictureSelectActivity) this.target).refreshAllPosition();
                return;
            case 8:
                SelectMediaEntity allEntity = (SelectMediaEntity) item;
                break;
        }
        ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).goPreview(0, position);
    }

    @Override
    public void onLeftClick(View view) {
        switch (this.kind) {
            default:
                ((PinChangTuActivity) this.target).onBackPressed();
                return;
            case 3:
                break;
        }
        ((ImgEditActivity) this.target).onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        switch (this.kind) {
            default:
                ((PinChangTuActivity) this.target).save();
                return;
            case 3:
                break;
        }
        ((ImgEditActivity) this.target).save();
    }

    @Override
    public void onTitleClick(View view) {
        int n = this.kind;
    }

    @Override
    public void onLoadCanceled(LoadInfo loadInfo, long elapsedTime, long loadDuration, boolean released) {
    }

    @Override
    public void onLoadCompleted(LoadInfo loadInfo, long elapsedTime, long loadDuration) {
        TimeSyncTask timeSyncTask = (TimeSyncTask) this.target;
        boolean initialized;
        synchronized (MediaLog.lock) {
            initialized = MediaLog.initialized;
        }
        if (!initialized) {
            IOException exception = new IOException(new ConcurrentModificationException());
            OffsetResolver offsetResolver = timeSyncTask.source;
            MediaLog.logError("DashMediaSource", "Failed to resolve time offset.", exception);
            offsetResolver.setFailed(true);
            return;
        }
        timeSyncTask.onTimeSynced();
    }

    @Override
    public LoadErrorAction onLoadError(LoadInfo loadInfo, long elapsedTime, long loadDuration, IOException exception, int errorCount) {
        OffsetResolver offsetResolver = ((TimeSyncTask) this.target).source;
        MediaLog.logError("DashMediaSource", "Failed to resolve time offset.", exception);
        offsetResolver.setFailed(true);
        return LoadErrorActions.NO_RETRY;
    }

    @Override
    public Object parse(Uri uri, XmlSource xmlSource) throws IOException {
        try {
            XmlPullParser xmlPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            xmlPullParser.setInput(xmlSource, null);
            return new ManifestParser(uri.toString()).parse(xmlPullParser);
        } catch (XmlPullParserException xmlPullParserException) {
            throw new ParserException(xmlPullParserException);
        }
    }

    @Override
    public void signalDone() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void splitFirstSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    @Override
    public void splitSecondSliderChange(long value1, long value2, long value3, long value4, long value5) {
    }

    /**
     * Kind 21 hands the error to the GIF screen. Every other kind closes the progress dialog and
     * shows a message. Upend, the default, and cut (26) also re-enable the button that starts the
     * edit so the user can try again.
     */
    @Override
    public void onFailure() {
        switch (this.kind) {
            default:
                VideoUpendActivity videoUpend = (VideoUpendActivity) this.target;
                videoUpend.dismissDialog();
                videoUpend.mDataBinding.tvStartUpend.setEnabled(true);
                ToastUtils.showShort(R.string.reverse_failed);
                return;
            case 21:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.onEditFailure(null, videoGifActivity.getString(R.string.gif_failed));
                return;
            case 25:
                ((VideoAudioActivity) this.target).dismissDialog();
                ToastUtils.showShort(R.string.extract_audio_failed);
                return;
            case 26:
                VideoCutActivity videoCut = (VideoCutActivity) this.target;
                videoCut.dismissDialog();
                videoCut.mDataBinding.ivCut.setEnabled(true);
                ToastUtils.showShort(R.string.edit_failed);
                return;
            case 27:
                ((VideoRotateActivity) this.target).dismissDialog();
                ToastUtils.showShort(R.string.rotate_failed);
                return;
            case 28:
                ((VideoSpliceActivity) this.target).dismissDialog();
                ToastUtils.showShort(R.string.join_failed);
                return;
        }
    }

    @Override
    public void onSuccess(String videoPath) {
        switch (this.kind) {
            default:
                VideoUpendActivity videoUpend = (VideoUpendActivity) this.target;
                videoUpend.dismissDialog();
                VideoUpendActivity.enableUpend(videoUpend);
                videoUpend.mDataBinding.tvStartUpend.setEnabled(true);
                ToastUtils.showShort(R.string.reverse_success);
                // The path is kept in a static field so later playback on the upend screen uses
                // the reversed file.
                VideoUpendActivity.videoPath = videoPath;
                videoUpend.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                videoUpend.mDataBinding.videoView.setVideoPath(VideoUpendActivity.videoPath);
                videoUpend.mDataBinding.videoView.seekTo(1);
                videoUpend.mDataBinding.videoView.start();
                return;
            case 21:
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                videoGifActivity.dismissDialog();
                // When the GIF screen was opened for a result, the preview is started for a result
                // with request code 1 and this screen stays. Otherwise the preview replaces this
                // screen.
                if (videoGifActivity.hasReqRet) {
                    ShowGifActivity.startForRet(videoGifActivity, videoPath, 1);
                } else {
                    ShowGifActivity.start(videoGifActivity, videoPath);
                    videoGifActivity.finish();
                }
                return;
            case 25:
                VideoAudioActivity videoAudio = (VideoAudioActivity) this.target;
                videoAudio.dismissDialog();
                ToastUtils.showShort(videoAudio.getString(R.string.extract_audio_success));
                VideoAudioActivity.setSavePath(videoAudio, videoPath);
                return;
            case 26:
                VideoCutActivity videoCut = (VideoCutActivity) this.target;
                videoCut.dismissDialog();
                VideoCutActivity.setSavePath(videoCut, videoPath);
                // The cut output is copied to a new .mp4 path under /myTemp. A file or a directory
                // is copied the same way, and nothing is copied when no File is obtained for
                // videoPath.
                String copyPath = FileUtil.generateFilePath("/myTemp", ".mp4");
                File src = com.blankj.utilcode.util.FileUtils.getFileByPath(videoPath);
                File dest = com.blankj.utilcode.util.FileUtils.getFileByPath(copyPath);
                if (src != null) {
                    if (src.isDirectory()) {
                        com.blankj.utilcode.util.FileUtils.copy(src, dest);
                    } else {
                        com.blankj.utilcode.util.FileUtils.copy(src, dest);
                    }
                }
                // Re-enables the cut button only after the copy, so a new cut can't start while
                // the copy runs.
                videoCut.mDataBinding.ivCut.setEnabled(true);
                ToastUtils.showShort(R.string.cut_success);
                return;
            case 27:
                VideoRotateActivity videoRotate = (VideoRotateActivity) this.target;
                videoRotate.dismissDialog();
                // The rotated path is also stored statically on the activity before playback.
                VideoRotateActivity.videoPath = videoPath;
                videoRotate.mDataBinding.videoView.setVideoPath(videoPath);
                videoRotate.mDataBinding.videoView.seekTo(1);
                videoRotate.mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
                videoRotate.mDataBinding.videoView.start();
                return;
            case 28:
                VideoSpliceActivity videoSplice = (VideoSpliceActivity) this.target;
                videoSplice.dismissDialog();
                VideoSpliceActivity.setSavePath(videoSplice, videoPath);
                videoSplice.mDataBinding.videoView.setVideoPath(videoPath);
                videoSplice.mDataBinding.videoView.seekTo(1);
                videoSplice.mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
                videoSplice.mDataBinding.videoView.start();
                return;
        }
    }

    @Override
    public void onProgress(int progress) {
        switch (this.kind) {
            default:
                VideoUpendActivity videoUpend = (VideoUpendActivity) this.target;
                videoUpend.showDialog(videoUpend.getString(R.string.reverse_progress) + progress + "%");
                return;
            case 21:
                ((VideoGifActivity) this.target).onEditProgress(progress);
                return;
            case 25:
                VideoAudioActivity videoAudioActivity = (VideoAudioActivity) this.target;
                videoAudioActivity.showDialog(videoAudioActivity.getString(R.string.extract_audio_progress) + progress + videoAudioActivity.getString(R.string.symbol_percent));
                return;
            case 26:
                VideoCutActivity videoCut = (VideoCutActivity) this.target;
                videoCut.showDialog(videoCut.getString(R.string.crop_progress) + progress + "%");
                return;
            case 27:
                VideoRotateActivity videoRotate = (VideoRotateActivity) this.target;
                videoRotate.showDialog(videoRotate.getString(R.string.rotate_progress) + progress + "%");
                return;
            case 28:
                VideoSpliceActivity videoSplice = (VideoSpliceActivity) this.target;
                videoSplice.showDialog(videoSplice.getString(R.string.join_progress) + progress + "%");
                return;
        }
    }

    // Clears the crash history once a day and, if asked, uploads stored crash logs.
    public void scanCrashLogs(boolean upload) {
        Context context = (Context) this.target;
        long historyTime;
        try {
            SharedPreferences preferences = hf_2.hf(context, "npth", 0);
            // On the first run there is no stored time (-1), so only the current time is saved and
            // nothing is deleted. Later, if more than 86400000 ms (24 h) have passed,
            // crash_history is deleted and the clock restarts; for example, a time saved at t and
            // a call at t plus 25 h triggers the delete. Exactly 24 h does not, because the test
            // is strict.
            if ((historyTime = preferences.getLong("history_time", -1L)) < 0) {
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            } else if (System.currentTimeMillis() - historyTime > 86400000) {
                File historyFile = new File(MediaUtils.getCrashRootDir(context), "crash_history");
                if (historyFile.exists()) {
                    historyFile.delete();
                }
                preferences.edit().putLong("history_time", System.currentTimeMillis()).apply();
            }
        } catch (Exception exception) {
            // Any failure in the history step is handed to pl.xj, and the upload step still runs.
            pl.xj(exception);
        }

        if (upload) {
            File logDir = new File(MediaUtils.getCrashRootDir(context), "CrashLogJava");
            File[] logFiles = null;
            if (logDir.exists()) {
                // The literal is not empty, so the listing goes through CrashFileFilter(0).
                if (TextUtils.isEmpty(".npth")) {
                    logFiles = logDir.listFiles();
                } else {
                    logFiles = logDir.listFiles(new CrashFileFilter(0));
                }
            }

            // listFiles returns null for a missing directory or an I/O error, and then nothing is
            // uploaded.
            if (logFiles != null) {
                // File ordering compares path names, so this gives descending name order. At most
                // 50 files are handled per call: with 80 files, the first 50 in that order are
                // processed and the other 30 wait for a later scan.
                Arrays.sort(logFiles, Collections.reverseOrder());
                int index = 0;

                for (int count = logFiles.length; index < count && index < 50; ++index) {
                    File logFile = logFiles[index];

                    try {
                        CrashDbHolder dbHolder = CrashDbHolder.getInstance();
                        String absolutePath = logFile.getAbsolutePath();
                        boolean recorded;
                        // The holder is locked so dao and database are read as a pair. Without a
                        // dao, every file counts as not recorded.
                        synchronized (dbHolder) {
                            CrashRecordDao dao = (CrashRecordDao) dbHolder.dao;
                            if (dao != null) {
                                recorded = dao.isRecorded((SQLiteDatabase) dbHolder.database, absolutePath);
                            } else {
                                recorded = false;
                            }
                        }
                        // A recorded file was uploaded on an earlier scan but could not be deleted
                        // then, so it is deleted now and not sent again.
                        if (recorded) {
                            if (logFile.exists()) {
                                logFile.delete();
                            }
                        } else {
                            // A file whose entry or JSON fails to parse is skipped and left on
                            // disk.
                            LogEntry logEntry = LogParser.parse(logFile.getAbsolutePath());
                            if (logEntry != null) {
                                JSONObject json = (JSONObject) logEntry.json;
                                if (json != null) {
                                    String name = logFile.getName();
                                    // The crash type is read here but its value is not used.
                                    if (!name.startsWith("launch_") && !name.startsWith("anr_")
                                            && (name.startsWith("java_") && json.optInt("is_dart") != 1)) {
                                        json.optInt("isJava");
                                    }

                                    // Marks the report as coming from this launch scan before
                                    // sending; the upload counts as successful only when the
                                    // result code is 0.
                                    json.put("upload_scene", "launch_scan");
                                    boolean uploaded = LogUploader.upload((String) logEntry.logType, json.toString(), logEntry.logId).code == 0;
                                    // An uploaded log that could not be deleted is recorded so it is deleted next time.
                                    if (uploaded && !(logFile.exists() && logFile.delete())) {
                                        CrashDbHolder recordHolder = CrashDbHolder.getInstance();
                                        String recordPath = logFile.getAbsolutePath();
                                        CrashRecord record = new CrashRecord();
                                        record.path = recordPath;
                                        record.time = System.currentTimeMillis();
                                        // The insert runs under the holder's lock. If the dao is
                                        // null no record is kept, so the file is uploaded again on
                                        // the next scan.
                                        synchronized (recordHolder) {
                                            CrashRecordDao recordDao = (CrashRecordDao) recordHolder.dao;
                                            if (recordDao != null) {
                                                recordDao.insert((SQLiteDatabase) recordHolder.database, record);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // A failure on one file is swallowed, and the loop moves on to the next
                        // file.
                        Context appContext = AppContext.context;
                    }
                }
            }
        }
    }
}
