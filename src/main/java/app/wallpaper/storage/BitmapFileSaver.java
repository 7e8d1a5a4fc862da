/*
 * Coroutine body that writes a Bitmap to a file as JPEG at quality 100, then asks the media
 * scanner to index that file. create builds a fresh instance from the captured file, holder and
 * bitmap, and invoke runs it with Unit as the resume value. The body has no suspension point, so
 * invokeSuspend completes in a single pass and returns Unit.
 */
package app.wallpaper.storage;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapFileSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;

    public final AppContextHolder holder;

    public final Bitmap bitmap;

    /**
     * The incoming object is ignored; only the captured fields and the given continuation go into
     * the new instance.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {

        return new BitmapFileSaver(file, holder, bitmap, continuation);

    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        return ((BitmapFileSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result delivered on resumption is rethrown here, before any file is
            // touched.
            ResultKt.throwOnFailure(obj);
            // Opening the stream creates or truncates the file; a missing directory or denied
            // access throws at this point, before anything is written.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // compress returns a boolean that is not checked, so the scan below runs whether
                // or not encoding reported success.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (Throwable th) {
                // On failure the stream is still handed to closeFinally together with the original
                // Throwable before it propagates.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            // On the success path the stream is closed with no primary exception, so a failure to
            // close propagates on its own.
            CloseableKt.closeFinally(fileOutputStream, null);
            Uri.fromFile(file);
            // Passing null MIME types and a null callback lets the scanner infer the type, and no
            // completion notice is delivered.
            MediaScannerConnection.scanFile(this.holder.context, new String[]{file.toString()}, null, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException, leaves unchanged through the
            // unchecked rethrow helper.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown as is, and no throws
        // clause is demanded.
        throw (T) thrown;
    }

    public BitmapFileSaver(File file, AppContextHolder appCtxHolder, Bitmap bitmap, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.file = file;
        this.holder = appCtxHolder;
        this.bitmap = bitmap;
    }
}
