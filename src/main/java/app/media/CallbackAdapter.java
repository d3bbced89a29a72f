/*
 * Serves as one adapter for many callback interfaces: each instance carries an int kind and one
 * untyped target, and each callback casts target to the type its role needs, so a call whose role
 * does not fit the target throws ClassCastException. Factories and constructors fix the pairing:
 * getInstance holds a bitmap cache, withHandler a task list, the kind constructor a container
 * picked by kind, and the float[] constructor a 3x3 matrix. Callbacks shared by several video
 * screens switch on kind, so the kind given at construction must match the target's class.
 */
package app.media;

import core.DeviceIdSource;
import core.Globals;

import flc.ast.R;
import support.LinkedCache;
import support.Transform;

import parse.ByteScanner;

import state.StateEvent;

import filter.SetFilterTask;

import observe.StateObserver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterStepListener;
import com.valtaza.more.CommonMoreInfoActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.VideoExtractAudioActivity;
import com.valtaza.ve.filter.FilterAdapter;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.format.VideoFormatAdapter;

import collect.EntryChecks;
import collect.ValueMap;
import edit.EditListener;
import effect.FilterItem;
import extract.PeekableInput;
import app.ast.activity.PreviewActivity;
import app.ast.activity.VideoCompressActivity;
import app.ast.activity.VideoFormatActivity;
import app.ast.activity.VideoSpeedActivity;
import app.ast.activity.VideoTailorActivity;
import frames.FrameFilter;
import gesture.ScaleListener;
import id3.TagDecoder;
import app.listener.CallbackDispatcher;
import meta.TagMetadata;
import provider.TransformProvider;
import select.OnMediaClickListener;
import splash.SplashAdLoader;
import store.ValueAppender;
import task.HandlerTask;
import titlebar.TitleBarListener;

import java.io.EOFException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.core.appconfig.AppConfigStore;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CallbackAdapter implements SplashAdLoader, OnMediaClickListener, StateObserver, TitleBarListener, EditListener, ScaleListener, OnItemClickListener, AltimeterStepListener, TransformProvider, ValueAppender, BitmapCallback {
    /**
     * Lazily created by getInstance; volatile, so a thread that sees it non-null also sees the
     * target set before it was published.
     */
    public static volatile CallbackAdapter instance;
    /** 决定各回调按哪种场景处理 */
    public final int kind;
    /**
     * Role object for this instance; its runtime type must match the callbacks used, e.g.
     * SharedPreferences for getDeviceId, Handler for sendMessage, float[] for the matrix methods.
     */
    public Object target;

    /**
     * Sets only kind; target stays null until the caller assigns it, as getInstance and
     * withHandler do.
     */
    public CallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    public static CallbackAdapter getInstance() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // passed the first test from building two caches.
        if (instance == null) {
            synchronized (CallbackAdapter.class) {
                if (instance == null) {
                    CallbackAdapter callbackAdapter = new CallbackAdapter(0, false);
                    // Budget is one eighth of the max heap in bytes, matching BitmapLruCache's
                    // byte sizing; e.g. a 256 MB heap gives a 32 MB cache. target is set before
                    // the volatile write so no reader sees an instance without its cache.
                    callbackAdapter.target = new BitmapLruCache((int) (Runtime.getRuntime().maxMemory() / 8));
                    instance = callbackAdapter;
                }
            }
        }
        return instance;
    }

    /**
     * Builds a kind 7 adapter whose target is a list holding one HandlerTask bound to the given
     * handler; postAll later posts each task in that list.
     */
    public static CallbackAdapter withHandler(Handler handler) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(7, false);
        ArrayList list = new ArrayList<>(3);
        callbackAdapter.target = list;
        HandlerTask task = new HandlerTask();
        task.handler = handler;
        list.add(task);
        return callbackAdapter;
    }

    public String getDeviceId() {
        String deviceId = ((DeviceIdSource) Globals.sdk.provider).hf();
        // A null, empty or "0" value from the provider's hf() counts as missing and falls through
        // to the stored value.
        if (TextUtils.isEmpty(deviceId) ^ true
                && !"0".equals(deviceId)) {
            return deviceId;
        }
        // Fallback needs target to be SharedPreferences; a missing key yields "0", so callers can
        // receive "0" from this path.
        return ((SharedPreferences) this.target).getString("device_id", "0");
    }

    public void handleEvent(StateEvent event) {
    }

    /**
     * Returns target unchanged, so it only works on adapters built with a Transform target.
     */
    public Transform getTransform() {
        return (Transform) this.target;
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public void onMediaClick(int position, Object item) {
        // Needs target to be a SelectPhotoFragment that is attached, since the
        // PictureSelectActivity host is taken from getActivity().
        PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity();
        pictureSelectActivity.goPreview(2, position);
    }

    public float[] getMatrixValues() {
        float[] matrixValues = new float[9];
        // Copies into a fresh array, so callers can change the result without touching this
        // matrix; target must hold at least 9 floats.
        System.arraycopy((float[]) this.target, 0, matrixValues, 0, 9);
        return matrixValues;
    }

    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String id, CallbackDispatcher dispatcher) {
        AppConfigStore appConfig = AppConfigStore.getInstance();
        // The splash ad is shown only when ads are not disabled for this activity, the splash
        // switch is on and the device check passes; any failed check goes straight to the main
        // screen through the dispatcher so startup continues.
        if ((!appConfig.isAdDisabled(activity)) && appConfig.isSplashEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdLoader) this.target).showSplash(activity, container, id, dispatcher);
        } else {
            dispatcher.goToMain();
        }
    }

    public CallbackAdapter invert() {
        // Inverts a row-major scale-plus-translate matrix (scale at 0 and 4, translation at 2 and
        // 5): x' = sx·x + tx reverses to x = x'/sx − tx/sx, e.g. sx 2 and tx 10 give 0.5 and −5.
        // The double copy yields a fresh kind 4 adapter, so writing the inverse leaves this matrix
        // intact.
        CallbackAdapter inverse = new CallbackAdapter(new CallbackAdapter(getMatrixValues()).getMatrixValues());
        float[] inverseValues = (float[]) inverse.target;
        float scaleX = inverseValues[0];
        float scaleY = inverseValues[4];
        // Float division: a zero scale gives infinite or NaN entries rather than an exception.
        inverseValues[0] = 1.0f / scaleX;
        inverseValues[1] = 0.0f;
        inverseValues[2] = (((float[]) this.target)[2] / scaleX) * -1.0f;
        inverseValues[3] = 0.0f;
        inverseValues[4] = 1.0f / scaleY;
        inverseValues[5] = (((float[]) this.target)[5] / scaleY) * -1.0f;
        // The remaining entries are set to identity values.
        inverseValues[6] = 0.0f;
        inverseValues[7] = 0.0f;
        inverseValues[8] = 1.0f;
        return inverse;
    }

    public void zoomBy(float factor, float focusX, float focusY) {
        SetFilterTask setFilterTask = (SetFilterTask) this.target;
        // Zooming out (factor below 1) is always allowed on the SetFilterTask target; zooming in
        // only while the current scale is below maxScale. Example: scale 3 with maxScale 3 ignores
        // factor 1.2 but applies 0.8 around the focus point.
        if (setFilterTask.getScale() < setFilterTask.maxScale || factor < 1.0f) {
            setFilterTask.matrix.postScale(factor, factor, focusX, focusY);
            setFilterTask.applyMatrix();
        }
    }

    public void updateStepIcon(AltimeterStep altimeterStep) {
        AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity)
                this.target;
        // Maps each step to its icon: BOTTOM shows step 1, TOP step 2, GROUND step 3; any other
        // step leaves the current image unchanged.
        if (altimeterStep == AltimeterStep.GROUND) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_altimeter_step_3);
        } else if (altimeterStep == AltimeterStep.BOTTOM) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_altimeter_step_1);
        } else if (altimeterStep == AltimeterStep.TOP) {
            altimeterDefActivity.mDataBinding.ivStep.setImageResource(R.drawable.ic_altimeter_step_2);
        }
    }

    public void handleState(StateEvent state) {
    }

    @Override
    public boolean isEnabled() {
        // Delegates to the SplashAdLoader held in target, the same loader showSplash forwards to.
        return ((SplashAdLoader) this.target).isEnabled();
    }

    /**
     * Sends an empty message with the given what code to the Handler target.
     */
    public void sendMessage(int what) {
        ((Handler) this.target).sendEmptyMessage(what);
    }

    /**
     * Peeks consecutive ID3v2 tags at the start of the input without consuming it: each 10-byte
     * header holds the marker, two version bytes, one flag byte and a four-byte synchsafe body
     * size. Only the first tag is decoded, later ones are skipped, and null is returned when no
     * tag is found.
     */
    public TagMetadata readId3Tag(PeekableInput input, FrameFilter frameFilter) {
        // target must be a ByteScanner whose data array holds at least 10 bytes, such as the
        // ByteScanner(10) made by the kind 20 constructor.
        ByteScanner scanner = (ByteScanner) this.target;
        TagMetadata metadata = null;
        // Running total of header plus body bytes for every tag seen; it places the peek position
        // after them at the end.
        int peekedLength = 0;
        while (true) {
            try {
                // peekFully 未声明受检异常，此处使 EOFException 的捕获合法
                if (false) {
                    throw (EOFException) null;
                }
                input.peekFully((byte[]) scanner.data, 0, 10, false);
            } catch (EOFException unused) {
                // Reaching the end of input ends the scan, whether or not a tag has been found.
                break;
            }
            // Rewinds the scanner so each pass parses the new header from its first byte.
            scanner.setPosition(0);
            // 4801587 即 "ID3" 标记
            if (scanner.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flag byte to reach the size field.
            scanner.skipBytes(3);
            // Synchsafe size: four bytes with seven usable bits each, so bytes 00 00 02 01 mean
            // 2·128 + 1 = 257.
            int tagSize = scanner.readSynchSafeInt();
            // Adds back the 10 header bytes; e.g. a body of 1000 gives a tag of 1010.
            int tagLength = tagSize + 10;
            if (metadata == null) {
                // First tag: copies the already peeked header and peeks the body right after it,
                // so the decoder gets the whole tag.
                byte[] tagData = new byte[tagLength];
                System.arraycopy((byte[]) scanner.data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, tagSize, false);
                metadata = new TagDecoder(frameFilter).decode(tagData, tagLength);
            } else {
                // Later tags are passed over by moving the peek position across their bodies.
                input.advancePeekPosition(tagSize, false);
            }
            peekedLength += tagLength;
        }
        // Resets and re-advances peeking so it ends just past all tags; e.g. bodies of 1000 and
        // 200 leave it at 1010 + 210 = 1220.
        input.peekPosition = 0;
        input.advancePeekPosition(peekedLength, false);
        return metadata;
    }

    /**
     * Appends values under key in the ValueMap target: an existing collection is extended in
     * place, otherwise a new ArrayList is stored only if at least one value was given, so an empty
     * call never creates an entry.
     */
    public void appendValues(String key, Object... values) {
        Iterable iterable = Arrays.asList(values);
        ValueMap valueMap = (ValueMap) this.target;
        Collection collection = (Collection) valueMap.get(key);
        if (collection != null) {
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object value = iterator.next();
                // Each value passes EntryChecks.checkEntryNotNull before it is added; if that
                // throws part way, values already added to the existing collection stay.
                EntryChecks.checkEntryNotNull(key, value);
                collection.add(value);
            }
            return;
        }
        Iterator iterator = iterable.iterator();
        if (iterator.hasNext()) {
            collection = new ArrayList();
            while (iterator.hasNext()) {
                Object value = iterator.next();
                EntryChecks.checkEntryNotNull(key, value);
                collection.add(value);
            }
            // Stored after the loop, so a check that throws for a new key leaves the map without
            // that key.
            valueMap.put(key, collection);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // target must be a PreviewActivity; the bitmap is shown in ivPreview and also handed to
        // setImgBitmap.
        PreviewActivity previewActivity = (PreviewActivity) this.target;
        previewActivity.mDataBinding.ivPreview.setImageBitmap(bitmap);
        PreviewActivity.setImgBitmap(previewActivity, bitmap);
    }

    @Override
    public void onFailure() {
        // Kind picks the screen: 26 compress, 27 format, 28 speed, 13 audio extraction through a
        // CallbackDispatcher whose own target is the activity, and any other kind the tailor
        // screen. Each branch closes the progress dialog and shows a failure toast.
        switch (this.kind) {
            case 26:
                VideoCompressActivity compressActivity = (VideoCompressActivity) this.target;
                ToastUtils.showShort(compressActivity.getString(R.string.compress_failed));
                compressActivity.dismissDialog();
                return;
            case 27:
                VideoFormatActivity activity = (VideoFormatActivity) this.target;
                activity.dismissDialog();
                ToastUtils.showShort(R.string.format_failed);
                return;
            case 28:
                VideoSpeedActivity speedActivity = (VideoSpeedActivity) this.target;
                speedActivity.dismissDialog();
                ToastUtils.showShort(speedActivity.getString(R.string.speed_failed));
                return;
            case 13:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                ((VideoExtractAudioActivity) dispatcher.target).dismissDialog();
                String message = null;
                ToastUtils.showShort(TextUtils.isEmpty(message) ? ((VideoExtractAudioActivity) dispatcher.target).getString(R.string.audio_extract_failed) : message);
                return;
            default:
                VideoTailorActivity tailorActivity = (VideoTailorActivity) this.target;
                tailorActivity.dismissDialog();
                Log.e("TAG", "onFailure: null");
                ToastUtils.showShort(R.string.edit_failed);
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Kind 18 handles the filter list; every other kind is treated as the format list, so
        // target must then be an FmtConvertOperationFragment.
        switch (this.kind) {
            case 18:
                FilterOperationFragment filterOperationFragment = (FilterOperationFragment) this.target;
                FilterItem filterItem = (FilterItem) adapter.getItem(position);
                // The chosen filter is stored even when the already selected row is tapped again.
                filterOperationFragment.mSelFilterItem = filterItem;
                FilterAdapter filterAdapter = (FilterAdapter) adapter;
                // Redraws only when the selection moves, so tapping the selected row again causes
                // no list refresh.
                if (filterAdapter.selPosition != position) {
                    filterAdapter.selPosition = position;
                    filterAdapter.notifyDataSetChanged();
                }
                return;
            default:
                FmtConvertOperationFragment fmtConvertOperationFragment = (FmtConvertOperationFragment)
                        this.target;
                VideoFormatAdapter videoFormatAdapter = fmtConvertOperationFragment.mFormatAdapter;
                if (videoFormatAdapter.selPosition != position) {
                    videoFormatAdapter.selPosition = position;
                    videoFormatAdapter.notifyDataSetChanged();
                }
                // The selection is read back through the fragment's adapter after the highlight
                // changes, then the format view is refreshed with it.
                fmtConvertOperationFragment.mSelVideoFormat = fmtConvertOperationFragment.mFormatAdapter.getItem(position);
                fmtConvertOperationFragment.updateSelFormatView(fmtConvertOperationFragment.mSelVideoFormat);
                return;
        }
    }

    /**
     * Title bar back button: forwards to the CommonMoreInfoActivity target's back handling.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onProgress(int progress) {
        // Same kind mapping as onFailure. Each branch rewrites the dialog text from a label, the
        // number and a percent sign; e.g. progress 42 gives the compress label, then 42, then
        // symbol_percent. Kind 13 instead passes "42%" as a format argument of
        // audio_extract_progress.
        switch (this.kind) {
            case 26:
                VideoCompressActivity compressActivity = (VideoCompressActivity) this.target;
                compressActivity.showDialog(compressActivity.getString(R.string.compress_progress) + progress + compressActivity.getString(R.string.symbol_percent));
                return;
            case 27:
                VideoFormatActivity formatActivity = (VideoFormatActivity) this.target;
                formatActivity.showDialog(formatActivity.getString(R.string.format_progress) + progress + formatActivity.getString(R.string.symbol_percent));
                return;
            case 28:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.showDialog(videoSpeedActivity.getString(R.string.speed_progress) + progress + videoSpeedActivity.getString(R.string.symbol_percent));
                return;
            case 13:
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) ((CallbackDispatcher) this.target).target;
                videoExtractAudioActivity.showDialog(videoExtractAudioActivity.getString(R.string.audio_extract_progress, progress + "%"));
                return;
            default:
                VideoTailorActivity tailorActivity = (VideoTailorActivity) this.target;
                tailorActivity.showDialog(tailorActivity.getString(R.string.crop_progress) + progress + "%");
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onSuccess(String outputPath) {
        // Same kind mapping as onFailure. The compress, speed and tailor branches load the output
        // into their video view and start playback; the format branch only stores the save path.
        switch (this.kind) {
            case 26:
                VideoCompressActivity compressActivity = (VideoCompressActivity) this.target;
                compressActivity.dismissDialog();
                ToastUtils.showShort(compressActivity.getString(R.string.compress_success));
                // The output path goes into the static VideoCompressActivity.videoPath, which the
                // video view then reads back.
                VideoCompressActivity.videoPath = outputPath;
                compressActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                compressActivity.mDataBinding.videoView.setVideoPath(VideoCompressActivity.videoPath);
                compressActivity.mDataBinding.videoView.seekTo(1);
                compressActivity.mDataBinding.videoView.start();
                return;
            case 27:
                VideoFormatActivity formatActivity = (VideoFormatActivity) this.target;
                formatActivity.dismissDialog();
                VideoFormatActivity.setSavePath(formatActivity, outputPath);
                ToastUtils.showShort(formatActivity.getString(R.string.format_success));
                return;
            case 28:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.dismissDialog();
                ToastUtils.showShort(videoSpeedActivity.getString(R.string.speed_success));
                VideoSpeedActivity.setSavePath(videoSpeedActivity, outputPath);
                // Reads the path back through getSavePath right after setting it.
                videoSpeedActivity.mDataBinding.videoView.setVideoPath(VideoSpeedActivity.getSavePath(videoSpeedActivity));
                videoSpeedActivity.mDataBinding.videoView.seekTo(1);
                videoSpeedActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                videoSpeedActivity.mDataBinding.videoView.start();
                return;
            case 13:
                CallbackDispatcher dispatcher = (CallbackDispatcher) this.target;
                // When the activity was started for a result, the player is opened with
                // startForRet and this activity stays; otherwise the player is started plainly and
                // this activity is finished.
                if (((VideoExtractAudioActivity) dispatcher.target).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity) dispatcher.target, outputPath, 1);
                    return;
                }
                AudioPlayerActivity.start((VideoExtractAudioActivity) dispatcher.target, outputPath);
                ((VideoExtractAudioActivity) dispatcher.target).finish();
                return;
            default:
                VideoTailorActivity tailorActivity = (VideoTailorActivity)
                        this.target;
                tailorActivity.dismissDialog();
                VideoTailorActivity.setSavePath(tailorActivity, outputPath);
                tailorActivity.mDataBinding.videoView.setVideoPath(outputPath);
                tailorActivity.mDataBinding.videoView.seekTo(1);
                tailorActivity.mDataBinding.ivBeginVideo.setImageResource(R.drawable.ic_video_pause);
                tailorActivity.mDataBinding.videoView.start();
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    public void postAll() {
        // Needs target to be a list of HandlerTask, as built by withHandler.
        ArrayList tasks = (ArrayList) this.target;
        tasks.size();
        Context context = Globals.context;
        // Size is taken once before the loop, so tasks added meanwhile wait for the next call.
        int size = tasks.size();
        int i = 0;
        while (i < size) {
            HandlerTask task = (HandlerTask)
                    tasks.get(i);
            i++;
            // Any Throwable from one post is ignored so the remaining tasks are still posted.
            try {
                task.handler.post(task);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Writes the value's string form as one line to the PrintWriter target.
     */
    public void printObject(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
        // Picks the target container by kind: 9 gets a CopyOnWriteArrayList, 20 a ByteScanner(10)
        // as readId3Tag needs, and every other kind a LinkedCache(5, 1.0F, false).
        if (kind == 9) {
            this.target = new CopyOnWriteArrayList();
        } else if (kind != 20) {
            this.target = new LinkedCache(5, 1.0F, false);
        } else {
            this.target = new ByteScanner(10);
        }
    }

    /**
     * Wraps an existing object as target; kind must be chosen to match the target's class for the
     * kind-switched callbacks.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(float[] values) {
        this.kind = 4;
        this.target = new float[9];
        // Copies element by element into a fresh 9-float array, so a shorter input leaves trailing
        // zeros and one longer than 9 throws ArrayIndexOutOfBoundsException.
        int length = values.length;
        for (int i = 0; i < length; i++) {
            ((float[]) this.target)[i] = values[i];
        }
    }

    /**
     * Stands in for folded-in crash-SDK code that the network check ends with: wraps the session
     * and finishing it does nothing.
     */
    public static CallbackAdapter from(Object session) {
        return new CallbackAdapter(session, 0);
    }

    public void finish() {
    }


};
