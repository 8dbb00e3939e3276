/*
 * Downloads an APK from a URL into the app's base directory, shows its progress in a custom
 * notification and then opens the system package installer. onBind stores the URL from the
 * "apkUrl" extra, and onCreate fixes the save path and builds the notification. The downloadTask
 * runnable streams the body to disk in 1 KB chunks and posts messages to the handler: what=1 with
 * a percentage, and what=0 at end of stream. The handler redraws and re-posts the notification, or
 * cancels it and calls installApk. The URL, path, notification and lastReportedProgress are shared
 * between the download thread and the handler.
 */
package com.chat.voice.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.chat.common.util.CommonUtils;
import com.chat.common.util.FileUtils;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.callback.ProgressCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DownloadService extends Service {

    /**
     * Has no members; onBind returns the single instance created in onCreate.
     */
    public class DownloadBinder extends Binder{

    }

    private DownloadBinder binder;

    private Context context;

    private HttpURLConnection connection;

    private boolean finished;
    private NotificationManager notificationManager;
    private String apkUrl="";
    private String saveDir = "";
    /**
     * Fixed file name, so each download overwrites the same file that installApk later opens.
     */
    private String apkPath = "";
    private int progress;

    /**
     * Set only when the handler receives a what=1 message whose rate is 100 or more.
     */
    private boolean downloaded = false;
    private ProgressCallback progressListener;

    /**
     * Kept so that installApk can use the service itself as the Context for FileProvider and
     * startActivity.
     */
    public DownloadService() {
        context = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // downloadTask reads this field, so the service must be bound before the task runs, or the
        // URL stays empty.
        apkUrl = intent.getStringExtra("apkUrl");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        saveDir = FileUtils.getBaseDir(this).getPath();
        apkPath = saveDir + File.separator + "enjoychat.apk";
        binder = new DownloadBinder();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // API 26 and above require a channel, and the builder must name the same channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("DOWNLOAD_ID", "DOWNLOAD_CHANNEL_NAME", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "DOWNLOAD_ID");
        } else {
            builder = new Notification.Builder(this);
        }
        // Built once; the handler later changes this notification's contentView in place and
        // re-posts it.
        notification = builder.setSmallIcon(App.getNotificationIconRes())
                .setContent(new RemoteViews(getPackageName(), R.layout.notification_download_layout)).build();
    }

    Notification notification;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the service, so
     * messages posted from the download thread are handled there.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    int rate = msg.arg1;
                    // For example, rate 42 sets the text to "42%" and the bar to 42 of a maximum
                    // of 100.
                    if (rate <100){
                        RemoteViews views = notification.contentView;
                        views.setTextViewText(R.id.tv_progress,rate+ "%");
                        views.setProgressBar(R.id.progressbar,100,rate,false);
                    }else {
                        System.out.println("下载完毕!!!!!!!!!!!");
                        downloaded = true;
                        stopSelf();
                    }
                    // Always ID 0, so each update replaces the same notification, and cancel(0)
                    // removes it.
                    notificationManager.notify(0,notification);
                    break;
                case 2:
                    notificationManager.cancel(0);
                    break;
                case 0: // 下载完毕后，点击安装
                    notificationManager.cancel(0);
                    installApk();
                    break;
            }
        }
    };

    public static final HostnameVerifier hostnameVerifier ;

    static {
        // Defers to the platform's default verifier each time it is called.
        hostnameVerifier = (s, sslSession) -> verifyHostname(s, sslSession);
    }
    /**
     * A TrustManagerFactory initialised with a null KeyStore uses the system's default trust
     * store. The resulting TLS factory becomes the default for every HttpsURLConnection opened
     * afterwards. If it fails, the stack trace is printed and the previous default stays.
     */
    public static void trustAllCertificates() {


        // Install the platform's default trust managers
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new java.security.SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throttles reporting: a message is sent only when the percentage has risen by at least one
     * point since the last one sent.
     */
    private int lastReportedProgress = 0;

    private static boolean verifyHostname(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

    private Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(apkUrl);
                // Compares the scheme case-insensitively; both branches store the connection in
                // the shared field.
                if (url.getProtocol().toUpperCase().equals("HTTPS")) {
                    // Default certificate and hostname checks apply
                    HttpsURLConnection httpsUrl = (HttpsURLConnection) url.openConnection();
                    connection = httpsUrl;
                } else {
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.connect();

                // The content length is the denominator of every percentage computed below.
                int fileLength = connection.getContentLength();
                InputStream inputStream = connection.getInputStream();

                //要保存的位置
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String filePath1 = apkPath;
                File file1 = new File(filePath1);// 用来保存要安装的apk文件。
                FileOutputStream fileOutputStream = new FileOutputStream(file1);

                int readCount = 0;
                byte[] buffer = new byte[1024];
                do {
                    int numRead = inputStream.read(buffer);
                    readCount += numRead;

                    // For example, with fileLength 2048, the first full 1024-byte read gives
                    // 1024/2048 × 100 = 50.
                    progress = (int) (((float) readCount / fileLength) * 100);
                    // 更新进度
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = progress;
                    if (progress >= lastReportedProgress + 1) {
                        handler.sendMessage(message);
                        lastReportedProgress = progress;
                        if (progressListener != null) {
                            progressListener.onResult(progress);
                        }
                    }
                    // read returns -1 at end of stream; this check comes after the progress
                    // report, so what=0 is sent and the loop exits before any write.
                    if (numRead <= 0) {
                        // 下载完成通知安装
                        handler.sendEmptyMessage(0);
                        finished = true;
                        break;
                    }
                    // Writes only the numRead bytes filled in this pass, not the whole buffer.
                    fileOutputStream.write(buffer, 0, numRead);
                } while (!finished); //循环判断所有的字节是否下载完毕
                fileOutputStream.close();
                inputStream.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public void installApk() {
        File apkfile = new File(apkPath);
        // Returns without notice if no download has produced the file.
        if (!apkfile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a Service context, not from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, the file is shared as a content URI from FileProvider, with the
            // package name plus ".provider" as the authority.
            Uri apkUri = FileProvider.getUriForFile(context, CommonUtils.getPackageName(context) + ".provider", apkfile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        if (progressListener != null) {
            // Called with the string "finish" after the installer is launched, whereas during the
            // download it receives the integer percentage.
            progressListener.onResult("finish");
        }

    }

}
