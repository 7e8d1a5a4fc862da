/*
 * One class implements many unrelated callback interfaces, and the companion exposes separate
 * instances under role names. Each caller takes the instance whose interface method it needs. The
 * methods are independent of each other: a paged category read from Firebase Realtime Database,
 * Tink proto parsing and template building, a Glide transition factory and cache-key updater, and
 * ad-signal logging.
 */
package app.crypto

import app.model.CategoryItem
import app.wallpaper.storage.PageQuery
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.internal.ads.b81
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.google.android.gms.internal.ads.dh1
import com.google.android.gms.internal.ads.f91
import com.google.android.gms.internal.ads.fg1
import com.google.android.gms.internal.ads.fr
import com.google.android.gms.internal.ads.fw
import com.google.android.gms.internal.ads.h60
import com.google.android.gms.internal.ads.he1
import com.google.android.gms.internal.ads.ik0
import com.google.android.gms.internal.ads.jb1
import com.google.android.gms.internal.ads.jg1
import com.google.android.gms.internal.ads.lb1
import com.google.android.gms.internal.ads.n21
import com.google.android.gms.internal.ads.n80
import com.google.android.gms.internal.ads.ob1
import com.google.android.gms.internal.ads.ow0
import com.google.android.gms.internal.ads.pf1
import com.google.android.gms.internal.ads.q91
import com.google.android.gms.internal.ads.qb1
import com.google.android.gms.internal.ads.qf1
import com.google.android.gms.internal.ads.sz
import com.google.android.gms.internal.ads.ub1
import com.google.android.gms.internal.ads.us1
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.wa1
import com.google.android.gms.internal.ads.wh1
import com.google.android.gms.internal.ads.xb1
import com.google.android.gms.internal.ads.xn0
import com.google.android.gms.internal.ads.ye1
import com.google.android.gms.internal.ads.zd1
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject
import java.security.GeneralSecurityException
import java.security.MessageDigest
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Option
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class ProtoSerializationHelper : TransitionFactory<Any?>, fw, n80, ow0, n21, lb1, wa1, ob1, qb1, us1, Option.CacheKeyUpdater<Any>,
    CoroutineContext.Key<CoroutineContext.Element> {
    companion object {
        /**
         * Mutable and null until assigned. The other companion values are fixed instances created
         * once.
         */
        @JvmStatic var current: ProtoSerializationHelper? = null
        @JvmStatic val keyUpdater = ProtoSerializationHelper()
        @JvmStatic val factory = ProtoSerializationHelper()
        @JvmStatic val primitiveFactory = ProtoSerializationHelper()
        @JvmStatic val parametersParser = ProtoSerializationHelper()
        @JvmStatic val parametersSerializer = ProtoSerializationHelper()
        @JvmStatic val keyParser = ProtoSerializationHelper()
        @JvmStatic val signalsLogger = ProtoSerializationHelper()
        @JvmStatic val callback = ProtoSerializationHelper()
        @JvmStatic val contextKey = ProtoSerializationHelper()
        @JvmStatic val repository = ProtoSerializationHelper()
    }

    /**
     * Returns the page's items together with the key of the last child, which serves as the
     * startAfterKey for the next page.
     */
    suspend fun fetchCategories(startAfterKey: String?): Pair<List<CategoryItem>, String?> = try {
        val task = PageQuery.after(FirebaseDatabase.getInstance().getReference("apps").child("ff").child("category"), startAfterKey).get()
        // Suspends until the Firebase task completes. A failed task throws here and is handled by
        // the catch below.
        val snapshot = task.await()
        if (snapshot.exists()) {
            val list = snapshot.children
                .mapNotNull {
                    // Children that cannot be mapped to CategoryItem are dropped. The page key
                    // still comes from the last raw child, so the cursor advances past them.
                    it.getValue(CategoryItem::class.java)
                }
            // last() needs at least one child. An empty child list throws NoSuchElementException,
            // which the catch logs and rethrows.
            val lastKey = snapshot.children.last().key
            Pair(list, lastKey)
        } else {
            Timber.d(null, *emptyArray<Any>())
            Pair(emptyList(), null)
        }
    } catch (e: Exception) {
        // The exception is logged and then rethrown unchanged, so callers still see the original
        // failure.
        Timber.e(null, *emptyArray<Any>())
        throw e
    }

    override fun c(key: g3.a_2): Any = fg1(key as dc1)

    /**
     * Checks the type URL before decoding, so input for another key type fails with
     * IllegalArgumentException instead of being misparsed. Decode errors are wrapped in
     * GeneralSecurityException with their cause.
     */
    override fun f(serialization: vb1): b81 {
        if (serialization.b.B() != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ${serialization.b.B()}")
        }
        try {
            val format = zd1.y(serialization.b.A(), dh1.c)
            val fr1 = fr()
            fr1.N(format.v())
            fr1.J(format.z().v())
            fr1.U()
            fr1.n = f91.a(serialization.b.z())
            return fr1.b0()
        } catch (e: wh1) {
            throw GeneralSecurityException("Parsing AesEaxParameters failed: ", e)
        }
    }

    /**
     * Ignores every argument, so this option adds nothing to the cache-key digest.
     */
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    override fun zza_6(): Any = -1

    /**
     * Accepts only AES-GCM-SIV key serializations. After the proto is decoded, any key version
     * other than 0 is rejected before parameters are built.
     */
    override fun k(serialization: xb1): g3.a_2 {
        val keySerialization = serialization as ub1
        if (keySerialization.a != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey")
        }
        try {
            val keyProto = he1.y(keySerialization.c, dh1.c)
            if (keyProto.v() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = ik0()
            parametersBuilder.D(keyProto.z().x())
            parametersBuilder.c = q91.a(keySerialization.e)
            val parameters = parametersBuilder.E()
            val sz1 = sz(17)
            sz1.b = parameters
            sz1.c = xn0.e(keyProto.z().b())
            sz1.d = keySerialization.f
            return sz1.r()
        } catch (e: wh1) {
            // Decode failures end up as GeneralSecurityException, like the version check does.
            throw GeneralSecurityException("Parsing AesGcmSivKey failed")
        }
    }

    /**
     * Builds a KmsEnvelopeAeadKey template. The parameters' data-encryption-key template is
     * serialized, decoded back, and placed with the key URI into a key format. That format's bytes
     * become the template value.
     */
    override fun j(parameters: b81): vb1 {
        val kmsParameters = parameters as ca1
        val templateBuilder = ye1.v()
        templateBuilder.f("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")
        val dekTemplateBytes = (jb1.b.b(kmsParameters.c) as vb1).b.e()
        val keyFormat: jg1
        try {
            val dekTemplate = ye1.y(dekTemplateBytes, dh1.c)
            val formatBuilder = pf1.w()
            val keyUri = kmsParameters.a
            formatBuilder.d()
            pf1.B(formatBuilder.b as pf1, keyUri)
            formatBuilder.d()
            pf1.C(formatBuilder.b as pf1, dekTemplate)
            keyFormat = formatBuilder.b() as pf1
        } catch (e: wh1) {
            throw GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e)
        }
        templateBuilder.g(keyFormat.c())
        // RAW output prefix: ciphertexts made from this template carry no key-id prefix.
        templateBuilder.e(qf1.RAW)
        return vb1.a(templateBuilder.b() as ye1)
    }

    /**
     * Ignores the data source and first-load flag, so resources always appear without an animated
     * transition.
     */
    override fun build(source: DataSource?, isFirst: Boolean): Transition<Any?> = NoTransition.get()

    override fun zza() {}

    /**
     * Logs the signals JSON, indented by 2, and returns the same object, so the step passes its
     * input through unchanged.
     */
    override fun zza_5(o: Any?): Any {
        val json = o as JSONObject
        zze.zza("GMS AdRequest Signals: ")
        zze.zza(json.toString(2))
        return json
    }

    override fun zza(o: Any?) {
        (o as h60).zzq()
    }

}
