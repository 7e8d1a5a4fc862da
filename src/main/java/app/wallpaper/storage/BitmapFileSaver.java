package app.wallpaper.storage;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import c9.j_2;
import com.facebook.imagepipeline.nativecode.c_2;
import app.coroutines.e_2;
import f9.a_2;
import app.coroutines2.h;
import j5.g_2;
import l9.p_2;
import v9.v_2;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Coroutine block that writes the bitmap to the file as JPEG, then asks the media scanner to index
 * it.
 */
public final class BitmapFileSaver extends h implements p_2 {

    public final File file;

    public final AppContextHolder holder;

    public final Bitmap bitmap;

    @Override
    public final e_2 create(Object object, e_2 continuation) {

        // Each run gets a fresh instance carrying the same file, holder and bitmap.
        return new BitmapFileSaver(file, holder, bitmap, continuation);

    }

    @Override
    public final Object invoke(Object object, Object object2) {

        return ((BitmapFileSaver) create((v_2) object, (e_2) object2)).invokeSuspend(j_2.a);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
            g_2.I(obj);
            File file = this.file;
            // Creates or truncates the file; a missing parent directory makes this throw before
            // anything is written.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting, so the file is as large as JPEG allows.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable th) {
                // On failure the stream is still handed to c_2.o together with the original
                // Throwable before it propagates.
                try {
                    throw th;
                } finally {
                    c_2.o(fileOutputStream, th);
                }
            }
            c_2.o(fileOutputStream, null);
            Uri.fromFile(file);
            // Scanning comes after the stream is closed, so the indexed file is complete.
            MediaScannerConnection.scanFile(this.holder.context, new String[]{file.toString()}, null, null);
            return j_2.a;
        } catch (Throwable thrown) {
            // Checked IO exceptions leave here without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public BitmapFileSaver(File file, AppContextHolder appCtxHolder, Bitmap bitmap, e_2 continuation) {
        super(2, continuation);
        this.file = file;
        this.holder = appCtxHolder;
        this.bitmap = bitmap;
    }
}
