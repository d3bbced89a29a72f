/*
 * Runs one of many unrelated jobs on whatever thread executes it, chosen by the integer mode and
 * applied to the untyped target, which each branch of run() casts to the type it needs. The jobs
 * include reporting and resetting shared identifier counters through a content provider, checking
 * connectivity before a crash-log scan, uploading a crash event, a resumable file copy with
 * progress callbacks, a connection-pool eviction loop that blocks until the pool is empty,
 * building and showing a message view, and small UI updates for image-editing and camera screens.
 * Callers must pair each mode with a target of the matching type; the message constructor fixes
 * mode 7 for the message path.
 */
package tasks

import deferred.DeferredAction

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.N
import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.Q_2
import com.blankj.utilcode.util.S_2
import com.bytedance.sdk.component.utils.pl
import com.hjq.bar.TitleBar
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.picselect.activity.BaseSelectActivity
import com.valtaza.pmu.PlayerEvent
import com.valtaza.pmu.PlayerListener
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import app.ast.activity.PicCutActivity
import app.ast.activity.PicDecalActivity
import app.ast.activity.PicRotateActivity
import app.ast.activity.PicTextActivity
import flc.ast.R

import java.lang.ref.WeakReference
import java.util.ArrayList

import connection.Connection
import connection.ConnectionPool
import netutil.Util

import app.listener.CallbackDispatcher
import dispatch.PendingFlag
import monitor.ActionRunnable
import monitor.LogUploader
import monitor.Monitor
import logging.LogParser
import app.media.CallbackAdapter
import copy.CopyTask

import org.json.JSONException
import org.json.JSONObject

import stark.common.basic.utils.TimeUtil

class BackgroundTask : Runnable {
    /**
     * Selects the branch run() takes; it is fixed at construction, so one instance always performs
     * the same job.
     */
    @JvmField
    val mode: Int

    /**
     * The object the chosen job works on; a target whose type does not match the mode raises
     * ClassCastException when run() executes, and it stays public and reassignable after
     * construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Defaults to mode 1 with a null target, so a Context must be assigned to target before run(),
     * because checkNetwork casts it to a non-null Context.
     */
    constructor() : this(null, 1)

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Fixes mode 7 so run() goes to showToast with this message; a null message is accepted
     * because showToast casts target to CharSequence?.
     */
    constructor(message: CharSequence?) {
        mode = 7
        // Reading the default instance initializes the toast class
        S_2.b
        target = message
    }

    private fun reportIdentifierStats() {
        // Sums the query, success, fail and empty counters of all three identifiers, so nothing is
        // written when every one of the twelve is zero.
        val totalCount = IdentifierClient.oaidQueryCount + IdentifierClient.oaidSuccessCount +
            IdentifierClient.oaidFailCount + IdentifierClient.oaidEmptyCount +
            IdentifierClient.vaidQueryCount + IdentifierClient.vaidSuccessCount +
            IdentifierClient.vaidFailCount + IdentifierClient.vaidEmptyCount +
            IdentifierClient.aaidQueryCount + IdentifierClient.aaidSuccessCount +
            IdentifierClient.aaidFailCount + IdentifierClient.aaidEmptyCount
        if (totalCount > 0) {
            // One row carries all three summaries under separate column keys, so bulkInsert writes
            // a single record.
            val contentValuesArray = arrayOf(ContentValues())
            contentValuesArray[0].put(
                "oaid",
                IdentifierClient.formatStats(
                    target as IdentifierClient,
                    IdentifierClient.oaidQueryCount,
                    IdentifierClient.oaidSuccessCount,
                    IdentifierClient.oaidFailCount,
                    IdentifierClient.oaidEmptyCount
                )
            )
            contentValuesArray[0].put(
                "vaid",
                IdentifierClient.formatStats(
                    target as IdentifierClient,
                    IdentifierClient.vaidQueryCount,
                    IdentifierClient.vaidSuccessCount,
                    IdentifierClient.vaidFailCount,
                    IdentifierClient.vaidEmptyCount
                )
            )
            contentValuesArray[0].put(
                "aaid",
                IdentifierClient.formatStats(
                    target as IdentifierClient,
                    IdentifierClient.aaidQueryCount,
                    IdentifierClient.aaidSuccessCount,
                    IdentifierClient.aaidFailCount,
                    IdentifierClient.aaidEmptyCount
                )
            )
            // The insert goes through the content resolver of the context held by
            // IdentifierClient.database.
            val database = IdentifierClient.database
            val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
            if (uri != null) {
                try {
                    val contentResolver = database.context.contentResolver
                    // Logs the row count bulkInsert returns; any exception from the provider is
                    // caught and only logged.
                    Log.d("VMS_SDK_DB", "insert:" + contentResolver.bulkInsert(uri, contentValuesArray))
                } catch (e: Exception) {
                    Log.e("VMS_SDK_DB", "return insert is error")
                }
            }
            // All twelve counters are zeroed after the attempt whether or not the insert
            // succeeded, so each report covers only counts gathered since the previous call; after
            // one report the next call sees a zero total and skips.
            IdentifierClient.aaidSuccessCount = 0
            IdentifierClient.aaidQueryCount = 0
            IdentifierClient.vaidSuccessCount = 0
            IdentifierClient.vaidQueryCount = 0
            IdentifierClient.oaidSuccessCount = 0
            IdentifierClient.oaidQueryCount = 0
            IdentifierClient.aaidEmptyCount = 0
            IdentifierClient.aaidFailCount = 0
            IdentifierClient.vaidEmptyCount = 0
            IdentifierClient.vaidFailCount = 0
            IdentifierClient.oaidEmptyCount = 0
            IdentifierClient.oaidFailCount = 0
        }
    }

    private fun checkNetwork() {
        // The same Context is used for the connectivity lookup and handed to the dispatcher.
        val context = target as Context
        try {
            var networkAvailable = true
            val dispatcher = CallbackDispatcher(5, false)
            dispatcher.target = context
            try {
                // The network counts as unavailable when the service is missing, there is no
                // active network, or the lookup throws; only an active network reporting available
                // yields true.
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (connectivityManager != null) {
                    networkAvailable = connectivityManager.activeNetworkInfo?.isAvailable ?: false
                } else {
                    networkAvailable = false
                }
            } catch (e: Exception) {
                networkAvailable = false
            }
            // The scan always runs and receives the availability flag rather than being skipped
            // when offline.
            dispatcher.scanCrashLogs(networkAvailable)
        } catch (e: Throwable) {
            Monitor.appContext
        } finally {
            // Runs on every exit path, including a Throwable from the scan, so the adapter for the
            // current parser is finished each time.
            CallbackAdapter.from(LogParser.current()).finish()
        }
    }

    private fun uploadCrash() {
        val event = target as JSONObject
        // Settings are loaded before the event is tagged and sent.
        Monitor.settings.load()
        try {
            // Tags the event with its upload scene; a JSONException is passed to pl.xj and the
            // upload still goes ahead without the tag.
            event.put("upload_scene", "direct")
        } catch (e: JSONException) {
            pl.xj(e)
        }
        // Posts the serialized event to the crash collection endpoint.
        LogUploader.upload("https://apmplus.volces.com/apm/collect/crash", event.toString(), true)
    }

    private fun clearPendingFlag() {
        (target as PendingFlag).pending = false
    }

    private fun dismissLoading() {
        (target as BaseSelectActivity).dismissLoadingDialog()
    }

    private fun refreshScrollView() {
        // Reading the static field initializes the view class
        DiscreteScrollView.f
        val scrollView: DiscreteScrollView = target as DiscreteScrollView
        scrollView.b()
    }

    private fun cleanupConnections() {
        // Alternates a scan under the pool lock with a timed wait and leaves only through the -1
        // case below.
        while (true) {
            val connectionPool: ConnectionPool = target as ConnectionPool
            // One timestamp per pass, so every connection's idle time is measured against the same
            // instant.
            val now = System.nanoTime()
            var keepAliveDurationNs: Long
            var longestIdleConnection: Connection? = null
            var inUseConnectionCount = 0
            var idleConnectionCount = 0
            // Starts at Long.MIN_VALUE so the first idle connection always becomes the longest;
            // with no idle connections it stays below any keep-alive and no eviction happens.
            var longestIdleDurationNs: Long = Long.MIN_VALUE
            var evict = false
            synchronized(connectionPool) {
                for (connection in connectionPool.connections) {
                    // A positive allocation count means the connection is in use, so it is never a
                    // candidate for eviction.
                    if (connectionPool.allocationCount(connection, now) > 0) {
                        ++inUseConnectionCount
                        continue
                    }
                    ++idleConnectionCount
                    val idleDurationNs = now - connection.idleAtNanos
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleConnection = connection
                        longestIdleDurationNs = idleDurationNs
                    }
                }

                keepAliveDurationNs = connectionPool.keepAliveDurationNs
                // Keeps connections while the longest idle one is under the keep-alive and at most
                // five are idle, otherwise evicts the longest idle one. Example: keep-alive 300 s,
                // longest idle 120 s, three idle connections gives a wait of 180 s.
                if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        keepAliveDurationNs -= longestIdleDurationNs
                    } else if (inUseConnectionCount == 0) {
                        connectionPool.cleanupRunning = false
                        keepAliveDurationNs = -1
                    }
                } else {
                    // Remove the connection that has been idle the longest
                    connectionPool.connections.remove(longestIdleConnection)
                    evict = true
                }
            }

            // Close the removed connection outside the lock and check again at once
            if (evict) {
                // Closing after the lock is released keeps socket work out of the synchronized
                // block, and a zero wait makes the next pass look for further evictions at once.
                Util.closeQuietly(longestIdleConnection!!.socket!!)
                keepAliveDurationNs = 0
            }

            // Nothing left to clean up
            if (keepAliveDurationNs == -1L) {
                return
            }

            try {
                val connectionPool: ConnectionPool = target as ConnectionPool
                // Object.wait takes milliseconds plus leftover nanoseconds: 1,500,000 ns becomes 1
                // ms and 500,000 ns.
                val millis = keepAliveDurationNs / 1000000L
                val nanos = keepAliveDurationNs - millis * 1000000L
                synchronized(connectionPool) {
                    // A zero duration is skipped because wait(0, 0) blocks until notified instead
                    // of returning at once.
                    if (millis > 0 || nanos > 0) {
                        (connectionPool as java.lang.Object).wait(millis, nanos.toInt())
                    }
                }
            } catch (e: InterruptedException) {
                // On interruption, close every connection that is not in use
                val connectionPool: ConnectionPool = target as ConnectionPool
                // Sockets are collected under the lock and closed after it is released;
                // connections with allocations stay, and the loop then resumes scanning.
                val evictedConnections: MutableList<Connection> = ArrayList()
                synchronized(connectionPool) {
                    val iterator: MutableIterator<Connection> = connectionPool.connections.iterator()
                    while (iterator.hasNext()) {
                        val connection = iterator.next()
                        if (connection.allocations.isEmpty()) {
                            connection.evicted = true
                            evictedConnections.add(connection)
                            iterator.remove()
                        }
                    }
                }
                for (i in evictedConnections.indices) {
                    Util.closeQuietly(evictedConnections[i].socket!!)
                }
            }
        }
    }

    override fun run() {
        // Modes 0 to 18 have their own branches and any other value reaches the camera timer in
        // else.
        when (mode) {
            0 -> reportIdentifierStats()
            1 -> checkNetwork()
            2 -> uploadCrash()
            3 -> clearPendingFlag()
            4 -> dismissLoading()
            5 -> {
                val task: CopyTask = target as CopyTask
                // Stays -1 if an error occurs before the source length is read, and the final
                // progress callback then reports -1 as the total.
                var totalLength: Long = -1
                var copiedLength: Long = 0
                try {
                    // Resumes a partial copy: a sink already holding 16384 bytes makes reading
                    // start at source offset 16384.
                    copiedLength = task.sink.length()
                    task.source.seek(copiedLength)
                    totalLength = task.source.length()

                    val buffer = ByteArray(8192)
                    var read: Int

                    while (task.source.read(buffer).also { read = it } != -1) {
                        synchronized(task.lock) {
                            // Checked under the task lock before each write so a cancel made under
                            // that lock stops further data reaching the sink; this return still
                            // runs the finally block.
                            if (Thread.currentThread().isInterrupted || task.canceled) {
                                return
                            }
                            task.sink.write(buffer, read)
                        }

                        // Progress is reported after each chunk, outside the lock, as running
                        // bytes against the total.
                        copiedLength += read
                        task.notifyProgress(copiedLength, totalLength)
                    }

                    synchronized(task.lock) {
                        // The sink is completed only when the copy was not cancelled and its
                        // length matches the source, so a short copy is left uncompleted.
                        if (!(Thread.currentThread().isInterrupted || task.canceled) &&
                            task.sink.length() == task.source.length()
                        ) {
                            task.sink.complete()
                        }
                    }

                    // Progress 100 is published after the loop ends normally, whether or not the
                    // length check passed.
                    task.progress = 100
                    task.publishProgress(task.progress)
                } catch (e: Throwable) {
                    // Any Throwable from reading or writing is counted in errorCount and logged,
                    // not rethrown.
                    task.errorCount.incrementAndGet()
                    CopyTask.logError(e)
                } finally {
                    // Streams are closed and a last progress update sent on every exit, including
                    // the cancellation return.
                    task.closeStreams()
                    task.notifyProgress(copiedLength, totalLength)
                }
            }
            6 -> {
                (target as DeferredAction).execute()
            }
            7 -> showToast()
            8 -> {
                (target as P_2).a()
            }
            9 -> {
                (target as P_2).a()
            }
            10 -> {
                val playerEvent = target as PlayerEvent
                // A null listener means the prepare error goes unreported.
                val listener = playerEvent.player.listener
                if (listener != null) {
                    (listener as PlayerListener).onPreparedError()
                }
            }
            11 -> {
                val titleBar: TitleBar = target as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
            }
            12 -> {
                val picCutActivity: PicCutActivity = target as PicCutActivity
                // The crop rectangle is set to the area the bitmap occupies in the image view.
                val bitmapRect = picCutActivity.mDataBinding.imageView.bitmapRect
                picCutActivity.mDataBinding.cropView.setCropRect(bitmapRect)
            }
            13 -> {
                val picDecalActivity = target as PicDecalActivity
                PicDecalActivity.initDecalArea(picDecalActivity)
            }
            14 -> {
                val picRotateActivity = target as PicRotateActivity
                // The rotate view receives the current bitmap together with the image view's
                // bitmap rectangle.
                val bitmapRect = picRotateActivity.mDataBinding.imageViewTouch.bitmapRect
                picRotateActivity.mDataBinding.rotateImageView.update(
                    PicRotateActivity.getImgBitmap(picRotateActivity),
                    bitmapRect
                )
            }
            15 -> {
                val picTextActivity = target as PicTextActivity
                PicTextActivity.startSaveImg(picTextActivity)
            }
            16 -> {
                // Blocks the calling thread until the pool empties, so this mode needs a thread of
                // its own.
                cleanupConnections()
            }
            17 -> {
                val bar = target as IndicatorSeekBar
                bar.requestLayout()
            }
            18 -> refreshScrollView()
            else -> {
                // Advances the recording time by one second, shows it formatted from milliseconds
                // (65 seconds are passed as 65000), and reposts the activity's update task one
                // second later.
                val cameraActivity = target as CameraActivity
                cameraActivity.mRecordTime++
                cameraActivity.mDataBinding.tvRecordTime.text = TimeUtil.getMmss(
                    cameraActivity.mRecordTime * 1000L
                )
                cameraActivity.mHandler.postDelayed(cameraActivity.mUpdateRecordTimeTask, 1000L)
            }
        }
    }

    private fun showToast() {
        // ActionRunnable(2) is posted to the UI thread before any of the work below.
        ThreadUtils.runOnUiThread(ActionRunnable(2))
        // The message may be null; it is assigned to the TextView as is.
        val message = target as CharSequence?
        val defaultMaker = S_2.b
        // Notifications enabled without overlay permission selects Q_2; otherwise below API 25, or
        // with overlay permission, a P_2 built from a number chosen by API level; and without
        // either, a P_2 built from the default maker.
        val notificationsEnabled = NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
        val utilsToast: N =
            if (notificationsEnabled && !Settings.canDrawOverlays(Utils.getApp())) {
                Q_2(defaultMaker)
            } else {
                if (Build.VERSION.SDK_INT < 25) {
                    P_2(2005)
                } else if (Settings.canDrawOverlays(Utils.getApp())) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        P_2(2038)
                    } else {
                        P_2(2002)
                    }
                } else {
                    P_2(defaultMaker, 0)
                }
            }
        // Held as a WeakReference so S_2.c does not keep this instance alive once nothing else
        // refers to it.
        S_2.c = WeakReference<N>(utilsToast)
        val maker = utilsToast.b
        // Stays null unless the custom layout is inflated below, and that decides which of the two
        // display paths runs.
        var view: View? = null
        // The toast layout and its four icon views
        if ("dark".equals(null) || "light".equals(null) ||
            maker.a[0] != null ||
            maker.a[1] != null ||
            maker.a[2] != null ||
            maker.a[3] != null
        ) {
            val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            // Inflated with no parent, so the layout is not attached to any view group here.
            view = (inflater as LayoutInflater).inflate(
                R.layout.utils_toast_view,
                null
            )
            val tvMsg = view.findViewById<TextView>(
                android.R.id.message
            )!!
            if ("dark".equals(null)) {
                val background = view.background
                val mutated = background.mutate()
                (mutated as GradientDrawable).setColor(
                    Color.parseColor("#BB000000")
                )
                tvMsg.setTextColor(Color.WHITE)
            }
            tvMsg.text = message
            // Each of the four slots in maker.a maps to one side icon view; only non-null slots
            // get a background and become visible.
            if (maker.a[0] != null) {
                val left = view.findViewById<View>(
                    R.id.utvLeftIconView
                )!!
                ViewCompat.setBackground(left, maker.a[0])
                left.visibility = View.VISIBLE
            }
            if (maker.a[1] != null) {
                val top = view.findViewById<View>(
                    R.id.utvTopIconView
                )!!
                ViewCompat.setBackground(top, maker.a[1])
                top.visibility = View.VISIBLE
            }
            if (maker.a[2] != null) {
                val right = view.findViewById<View>(
                    R.id.utvRightIconView
                )!!
                ViewCompat.setBackground(right, maker.a[2])
                right.visibility = View.VISIBLE
            }
            if (maker.a[3] != null) {
                val bottom = view.findViewById<View>(
                    R.id.utvBottomIconView
                )!!
                ViewCompat.setBackground(bottom, maker.a[3])
                bottom.visibility = View.VISIBLE
            }
        }
        // A freshly inflated view replaces the current view before c() is called.
        if (view != null) {
            utilsToast.c = view
            utilsToast.a.view = utilsToast.c
            utilsToast.c()
        } else {
            val currentView = utilsToast.a.view
            utilsToast.c = currentView
            // The existing view is reused only if it contains a view with android.R.id.message;
            // otherwise the layout is inflated so the text below has somewhere to go.
            if (currentView == null || currentView.findViewById<View?>(
                    android.R.id.message
                ) == null
            ) {
                val inflater = Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                val toastView = (inflater as LayoutInflater).inflate(
                    R.layout.utils_toast_view,
                    null
                )
                utilsToast.c = toastView
                utilsToast.a.view = utilsToast.c
            }
            (utilsToast.c.findViewById<View>(
                android.R.id.message
            ) as TextView).text = message
            utilsToast.c()
        }
        utilsToast.d()
    }
}
