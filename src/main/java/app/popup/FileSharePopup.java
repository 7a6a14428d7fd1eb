/*
 * Offers actions on the file at `filePath`: copy its content URI to the clipboard, print it, save
 * it to Downloads once storage permission is handled, and a further action handled by
 * `ViewClickListener` with the file's MIME type. Each helper turns the path into a FileProvider
 * URI with the authority "<package name>.fileprovider" and dismisses the popup at the end.
 * `filePath` and `fragment` must be set before `setupContent` runs, and `fragment` is needed for
 * the permission request.
 */
package app.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.print.PrintHelper;

import app.binding.ButtonGroupBindingBase;
import app.bindingsupport.BindingProvider;
import app.paywall.listeners.ViewClickListener;
import app.popup.base.SimplePopup;
import app.qrcode.util.ScanUtils;

import com.ixronia.qrcode.scanner.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileSharePopup extends SimplePopup {
    /**
     * Passed to PermissionX by `PermissionClickListener` when storage permissions must be
     * requested.
     */
    public Fragment fragment;
    public String filePath;
    
    public FileSharePopup(Context context) {
        super(context);
    }

    /**
     * `FileProvider` throws IllegalArgumentException when the file lies outside the paths
     * configured for that authority.
     */
    private Uri getUri() {
        File file = new File(this.filePath);
        return FileProvider.getUriForFile(App.instance, App.instance.getPackageName() + ".fileprovider", file);
    }
    
    /**
     * The URI is built before the context check, so a bad path fails even when the context is
     * null. A null context skips the clipboard and shows the other toast.
     */
    public static void copyLink(FileSharePopup self) {
        Context context = self.getContext();
        Uri uri = self.getUri();
        int toastId = 2131886436;

        if (context == null) {
            toastId = 2131886475;
        } else {
            ((ClipboardManager)context.getSystemService(
                    Context.CLIPBOARD_SERVICE
            )).setPrimaryClip(
                    ClipData.newUri(context.getContentResolver(), "", uri));
        }

        Toast.makeText(App.instance, toastId, Toast.LENGTH_SHORT).show();
        self.dismiss();
    }
    
    /**
     * `ext` is used as the intent's MIME type. The read-grant flag lets the receiving app open the
     * content URI, and the new-task flag allows starting from a non-Activity context.
     */
    public static void shareFile(FileSharePopup self, String ext) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType(ext);

        intent.putExtra(Intent.EXTRA_STREAM, self.getUri());

        self.getContext().startActivity(intent);
        self.dismiss();
    }
    
    /**
     * A FileNotFoundException while opening the URI shows a toast instead of printing; the popup
     * is dismissed in both cases.
     */
    public static void printFile(FileSharePopup self) {
        try {
            Context context = self.getContext();

            PrintHelper helper = new PrintHelper(context);
            // Scale mode 1 fits the whole image on the page.
            helper.setScaleMode(1);
            
            Uri content = self.getUri();

            helper.printBitmap("Print", content);

        } catch (FileNotFoundException e) {
            Toast.makeText(App.instance, 2131886475, Toast.LENGTH_SHORT).show();
        }

        self.dismiss();
    }
    
    public static void saveFile(FileSharePopup self, String ext, String mime) {
        try {
            // The name is the current time in milliseconds plus the extension, for example
            // "12345.png" for ext "png".
            String filename = System.currentTimeMillis() + "." + ext;

            ScanUtils.saveToDownloads(
                self.getContext(),
                self.getUri(),
                filename,
                mime
            );
            Toast.makeText(App.instance, 2131886467, Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            // On IOException the failure toast replaces the success toast, and dismissal still
            // follows.
            Toast.makeText(App.instance, 2131886475, Toast.LENGTH_SHORT).show();
        }

        self.dismiss();
    }
    
    @Override
    public int getImplLayoutId() {
        return 2131493064;        
    }
    
    @Override
    public final void setupContent() {
        // For a path ending in "code.png" this gives "png" and then "image/png"; an unknown
        // extension gives a null MIME type.
        String extName = MimeTypeMap.getFileExtensionFromUrl(this.filePath);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extName);
        
        final ButtonGroupBindingBase toolbar =
                (ButtonGroupBindingBase) BindingProvider.instance.bind(this.getPopupImplView(), 2131493064);
        
        // First button copies, second prints, third saves after the permission step, and fourth
        // goes to `ViewClickListener` mode 1 with the MIME type.
        ScanUtils.setSafeClickListener(toolbar.firstButton, new ExportClickListener(this, 0));
        ScanUtils.setSafeClickListener(toolbar.thirdButton, new PermissionClickListener(this, extName, mime, 0));
        ScanUtils.setSafeClickListener(toolbar.fourthButton, new ViewClickListener(1, this, mime));
        ScanUtils.setSafeClickListener(toolbar.secondButton, new ExportClickListener(this, 1));
    }
}
