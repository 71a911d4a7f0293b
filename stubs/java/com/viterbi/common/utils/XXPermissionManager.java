// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// asks for runtime permissions after the user confirms a prompt dialog.
package com.viterbi.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger nextRequestKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean success);
    }

    /**
     * Answers true at once when every permission is already granted. Otherwise shows a confirm
     * dialog with title and content; on confirm asks for the permissions and answers whether all
     * were granted, on cancel answers false. The boolean flags and prompt are not used here.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2,
            String title, String content, boolean b3, String prompt, PermissionListener listener,
            String... permissions) {
        FragmentActivity activity = fragment.requireActivity();
        String[] asked = forThisAndroid(permissions);
        if (allGranted(activity, asked)) {
            listener.requestResult(true);
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, content, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request(activity, listener, asked);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /**
     * From Android 13 (API 33) the system refuses READ/WRITE_EXTERNAL_STORAGE without asking: images
     * are read with READ_MEDIA_IMAGES, and writing needs no permission.
     */
    private static String[] forThisAndroid(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return permissions;
        }
        List<String> asked = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                asked.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (!Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                asked.add(permission);
            }
        }
        return asked.toArray(new String[0]);
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(FragmentActivity activity, PermissionListener listener, String[] permissions) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "XXPermissionManager#" + nextRequestKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
