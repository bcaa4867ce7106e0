/*
 * Exercises the task detail screen's file handling under Robolectric, against the backend that the
 * shared base class serves. Files are picked, photographed, uploaded and listed, then renamed,
 * marked deleted, shown to the client, downloaded and previewed. Each test makes its task with
 * task(), opens it with openTask, and uses waitFor for the asynchronous server round trips. Checks
 * then go both to the backend's records (backend.tasks.filesOf and the returned TaskFile objects)
 * and to the screen. The helpers picked, pickFile, filesTab and downloadService build the shared
 * inputs; in each test that uses downloadService, it is called before the task is opened.
 */
package com.fenriria.lawyeroa.task;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.fenriria.lawyeroa.MConfig;
import com.fenriria.lawyeroa.R;
import com.fenriria.lawyeroa.activity.DocViewer;
import com.fenriria.lawyeroa.activity.TaskDetailActivity;
import com.fenriria.lawyeroa.service.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.Tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskFilesTest extends TaskTestCase {

    /** A file the picker hands back. */
    static File picked(String name, String text) throws IOException {
        // The file goes in the app's cache dir, so Uri.fromFile gives a plain file uri the
        // activity can read; FileOutputStream truncates, so a second call with the same name
        // replaces the content.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // UTF-8 bytes, so the size the backend records can be compared with the text's UTF-8
            // length.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Shows the 文件 tab and waits until it lists name. */
    static RecyclerView filesTab(TaskDetailActivity a, String name) {
        ((ViewPager) a.findViewById(R.id.pageContainer)).setCurrentItem(1);
        // setCurrentItem(1) selects the pager's second page, whose list loads asynchronously; the
        // wait ends once the name appears anywhere in the window.
        waitFor(() -> screenText(a.getWindow().getDecorView()).contains(name));
        // Callers take getChildAt(0), so they rely on the wanted file being the first row shown.
        return a.findViewById(R.id.fileList);
    }

    /** Picks a file with 文件 in the "+" panel. */
    static void pickFile(TaskDetailActivity a, Uri uri) {
        // addFile is clicked only while ll_more is hidden, so a second pick in the same test (as
        // in uploadFailures) does not click it again.
        if (a.findViewById(R.id.ll_more).getVisibility() != View.VISIBLE) {
            click(a, R.id.addFile);
        }
        click(a, R.id.rl_dox);
        // Robolectric records the started activity instead of running a picker, so the test takes
        // its intent and answers it itself.
        Intent get = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        // Hands the uri back through onActivityResult, as a picker returning RESULT_OK would.
        shadowOf(a).receiveResult(get, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** A picked file is uploaded to the task, served back, and listed in its 文件 tab. */
    @Test
    public void uploadPickedFile() throws IOException {
        Tasks.Task t = task("收集证据");
        TaskDetailActivity a = openTask(t).get();
        pickFile(a, Uri.fromFile(picked("证据目录.txt", "一、劳动合同")));
        // The upload is asynchronous, so the wait is on the backend's file count, not the screen.
        waitFor(() -> backend.tasks.filesOf(t.id).size() == 1);
        Tasks.TaskFile f = backend.tasks.filesOf(t.id).get(0);
        assertEquals("证据目录.txt", f.name);
        // The size is a byte count: the six characters are 3 bytes each in UTF-8, so 18.
        assertEquals("一、劳动合同".getBytes(StandardCharsets.UTF_8).length, f.size);
        assertEquals(1, t.isUploadFile);
        RecyclerView list = filesTab(a, "证据目录.txt");
        // The upload's progress popup is dismissed once the upload ends; waiting for that keeps it
        // from being the popup later clicks meet.
        waitFor(() -> !popup().isShowing());

        // Its name opens the preview: not an image, so the server's preview page in the WebView.
        click(list.getChildAt(0).findViewById(R.id.fileName));
        DocViewer viewer = next(a);
        // Anything not an image is shown by loading the server's preview url (f.preview) in the
        // WebView.
        assertEquals(f.preview, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
        // A non-image preview hides titleRight; an image shows it as 分享 (see
        // downloadOpenAndPreview).
        assertEquals(View.GONE, viewer.findViewById(R.id.titleRight).getVisibility());
    }

    /** A photo from the album (after the storage permission, refused once) and one taken with the camera. */
    @Test
    public void uploadPhotos() throws IOException {
        Tasks.Task t = task("现场勘查");
        TaskDetailActivity a = openTask(t).get();
        click(a, R.id.addFile);
        click(a, R.id.rl_pictrue);
        // The permission request is answered directly as refused, so the activity shows its toast
        // and starts no album picker.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("App未能获得您的许可，无法使用相册", ShadowToast.getTextOfLatestToast());

        // Granted at app level, so the next click goes straight to the picker; the test expects a
        // started activity right away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(a, R.id.rl_pictrue);
        // The album uses ACTION_PICK, while the document picker in pickFile uses
        // ACTION_GET_CONTENT.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked("现场.jpg", "jpeg"))));
        waitFor(() -> backend.tasks.filesOf(t.id).size() == 1);

        // rl_takephoto is clicked without addFile, so the test relies on the panel still being
        // open after the album pick.
        click(a, R.id.rl_takephoto);
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where EXTRA_OUTPUT (a FileProvider uri under external storage) says.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The provider uri's path begins with "/external/"; stripping those 10 characters and
        // resolving the rest under external storage gives the file the app expects the camera to
        // fill.
        File photo = new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length()));
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write("photo".getBytes(StandardCharsets.UTF_8));
        }
        // The camera result carries no data intent, so the upload can only come from the file the
        // activity chose before starting the camera.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> backend.tasks.filesOf(t.id).size() == 2);
        // Index 1 is the second upload, after the album photo.
        assertEquals(photo.getName(), backend.tasks.filesOf(t.id).get(1).name);
    }

    /** A photo taken while Android recreated the screen behind the camera is still uploaded. */
    @Test
    public void photoAfterRecreation() throws Exception {
        // FileProvider keeps the external root it read first, and each test has a new one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection must open it before the static map can be read and
        // cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Tasks.Task t = task("调取监控");
        ActivityController<TaskDetailActivity> c = openTask(t);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(c.get(), R.id.addFile);
        click(c.get(), R.id.rl_takephoto);
        Intent camera = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length()));
        try (FileOutputStream o = new FileOutputStream(photo)) {
            o.write("photo".getBytes(StandardCharsets.UTF_8));
        }
        // recreate destroys the activity and builds a new one, so the result must be handled from
        // whatever the new instance restored.
        c.recreate();
        // c.get() now returns the recreated instance, which receives the camera result.
        shadowOf(c.get()).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> backend.tasks.filesOf(t.id).size() == 1);
        assertEquals(photo.getName(), backend.tasks.filesOf(t.id).get(0).name);
    }

    /** A picked file that isn't there is refused; an upload that fails closes its progress popup. */
    @Test
    public void uploadFailures() throws IOException {
        Tasks.Task t = task("起草律师函");
        TaskDetailActivity a = openTask(t).get();
        // The file is never created, so the activity refuses it with a toast before any upload
        // starts.
        pickFile(a, Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "不存在.txt")));
        assertEquals("该文件不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(popup().isShowing());

        // Nothing listens on port 1 of the loopback address, so the upload's connection fails;
        // HOST is static and shared, hence the restore in finally for later code.
        MConfig.HOST = "http://127.0.0.1:1/lawyer/";
        try {
            pickFile(a, Uri.fromFile(picked("律师函.txt", "律师函")));
            // The progress popup shows as soon as the upload starts and must close once the
            // failure is reported.
            assertTrue(popup().isShowing());
            waitFor(() -> !popup().isShowing());
        } finally {
            MConfig.HOST = backend.url();
        }
        assertTrue(backend.tasks.filesOf(t.id).isEmpty());
    }

    /** Rename, mark deleted and show to the client from a file's ⋯ menu. */
    @Test
    public void renameMarkDeletedShowToClient() {
        Tasks.Task t = task("审查合同");
        // Attached straight in the backend before the screen opens, so the list shows the file
        // when it first loads.
        Tasks.TaskFile f = backend.tasks.attach(t, "合同初稿.docx", new byte[]{1, 2, 3}, null);
        TaskDetailActivity a = openTask(t).get();
        RecyclerView list = filesTab(a, "合同初稿.docx");

        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        click(popup().getContentView().findViewById(R.id.rename));
        ((EditText) popup().getContentView().findViewById(R.id.newName)).setText("合同修改稿");
        click(popup().getContentView().findViewById(R.id.submit));
        // Each menu action is a server round trip; its toast marks the end, after which the
        // backend's TaskFile f holds the change.
        waitFor(() -> "当前文档已更名".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("合同修改稿.docx", f.name);

        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        click(popup().getContentView().findViewById(R.id.undoRemove));
        waitFor(() -> "当前文档已标记删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, f.isdelete);

        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        click(popup().getContentView().findViewById(R.id.fileVisiblity));
        waitFor(() -> "当前文档已可见".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, f.isShow);
        // The row has its own fileVisiblity view, which becomes visible once the file is shown to
        // the client.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.fileVisiblity).getVisibility() == View.VISIBLE);
    }

    /** Android binds TaskDocumentsFragment to this DownloadService. */
    static DownloadService.MDownloadBinder downloadService() {
        // The service is built and created directly, outside Android's binding, so the test holds
        // its binder.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class).putExtra("component", "TaskDocumentsFragment");
        DownloadService.MDownloadBinder binder = (DownloadService.MDownloadBinder) service.onBind(bind);
        // Robolectric hands this binder to any bindService aimed at DownloadService, so the screen
        // gets the same instance whose threads failedDownload reads.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownloadService.class), binder);
        return binder;
    }

    /** A file is downloaded through DownloadService, then offered for opening locally and previewed. */
    @Test
    public void downloadOpenAndPreview() {
        downloadService();
        Tasks.Task t = task("领取判决书");
        Tasks.TaskFile f = backend.tasks.attach(t, "判决书.jpg", "判决书扫描件".getBytes(StandardCharsets.UTF_8), null);
        TaskDetailActivity a = openTask(t).get();
        RecyclerView list = filesTab(a, "判决书.jpg");

        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        // Before a download the menu hides localLook.
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.localLook).getVisibility());
        click(popup().getContentView().findViewById(R.id.download));
        waitFor(() -> DownloadService.isFileDownloadComplete(f.src, f.size));
        waitFor(() -> list.getChildAt(0).findViewById(R.id.downloadLayout).getVisibility() == View.VISIBLE);
        // The stored content is six characters of 3 bytes each in UTF-8, 18 bytes, shown with a B
        // suffix.
        assertEquals("18B", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.fileSize)).getText().toString());
        assertTrue(DownloadService.getDownloadedFilePath(f.src).startsWith(MConfig.DOWNLOAD_FILE));

        // A downloaded file's menu offers 本地查看 (opening it with another app) instead of 下载.
        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.localLook).getVisibility());
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.download).getVisibility());
        // The menu is closed by hand before the file name is clicked.
        popup().dismiss();

        click(list.getChildAt(0).findViewById(R.id.fileName));
        DocViewer viewer = next(a);
        assertEquals("判决书.jpg", ((android.widget.TextView) viewer.findViewById(R.id.titleCenter)).getText().toString());
        // A .jpg is shown in photoView, not the WebView, and titleRight offers 分享.
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.photoView).getVisibility());
        assertEquals("分享", ((android.widget.TextView) viewer.findViewById(R.id.titleRight)).getText().toString());
    }

    /** A download the server can't serve leaves no file, and 下载 is offered again. */
    @Test
    public void failedDownload() {
        DownloadService.MDownloadBinder binder = downloadService();
        Tasks.Task t = task("撰写代理词");
        Tasks.TaskFile f = backend.tasks.attach(t, "代理词.docx", new byte[]{1}, null);
        // src is pointed at a path the backend has no file for, so the download request fails.
        f.src = backend.url() + "files/gone.docx";
        TaskDetailActivity a = openTask(t).get();
        RecyclerView list = filesTab(a, "代理词.docx");
        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        click(popup().getContentView().findViewById(R.id.download));
        // The binder keeps one download thread per file id; its ending marks a finished attempt,
        // since a failure may show nothing else.
        waitFor(() -> !binder.getThreads().get(f.id).isAlive());
        // No partial file is left at the path the download would have used.
        assertFalse(new File(DownloadService.getDownloadedFilePath(f.src)).exists());
        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.download).getVisibility());
    }

    /** A file the server keeps no source for still shows its name, and its ⋯ opens no menu. */
    @Test
    public void aFileWithNoSourceShowsItsName() {
        Tasks.Task t = task("整理笔录");
        Tasks.TaskFile f = backend.tasks.attach(t, "笔录.docx", new byte[]{1}, null);
        f.src = "";
        TaskDetailActivity a = openTask(t).get();
        RecyclerView list = filesTab(a, "笔录.docx");
        click(list.getChildAt(0).findViewById(R.id.fileOpt));
        // If no popup has been shown, popup() can be null; the check accepts that, or a popup that
        // isn't showing.
        assertTrue(popup() == null || !popup().isShowing());
    }
}
