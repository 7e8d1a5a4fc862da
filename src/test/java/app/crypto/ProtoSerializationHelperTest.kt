/*
 * Round-trip tests for ProtoSerializationHelper.parametersParser. A value passed through the
 * serializer must come back equal from the parser. A type URL the parser doesn't handle must give
 * IllegalArgumentException, and unreadable bytes under a known URL must give
 * GeneralSecurityException. template and fails build inputs and capture the thrown class, so each
 * case fits on one line.
 */
package app.crypto

import com.google.android.gms.internal.ads.ProtoBytes
import com.google.android.gms.internal.ads.b81
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dh1
import com.google.android.gms.internal.ads.fg1
import com.google.android.gms.internal.ads.fr
import com.google.android.gms.internal.ads.jb1
import com.google.android.gms.internal.ads.qf1
import com.google.android.gms.internal.ads.ub1
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.ye1
import java.security.GeneralSecurityException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProtoSerializationHelperTest {
    private val helper = ProtoSerializationHelper.parametersParser
    private val eax: b81 = fr().apply { N(32); J(16); U(); n = "TINK" }.b0()

    /**
     * Wraps a type URL and raw bytes into the vb1 form that f takes, so tests can hand it any URL
     * and bytes.
     */
    private fun template(url: String, value: ByteArray) =
        vb1.a(ye1.v().apply { f(url); g(ProtoBytes.of(value)) }.b() as ye1)

    /**
     * Returns the class of the thrown exception; if the block throws nothing, the !! itself throws
     * NullPointerException and the test fails.
     */
    private fun fails(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.javaClass

    @Test
    fun aesEaxParametersParseBackFromTheirSerialization() {
        // eax, passed through jb1.b.b, must come back equal from f.
        assertEquals(eax, helper.f(jb1.b.b(eax) as vb1))
        // A type URL that f doesn't handle gives IllegalArgumentException.
        assertEquals(IllegalArgumentException::class.java, fails { helper.f(template("type.googleapis.com/other", byteArrayOf())) })
        // The right URL with bytes that cannot be read as that key gives GeneralSecurityException
        // instead.
        assertEquals(GeneralSecurityException::class.java, fails { helper.f(template("type.googleapis.com/google.crypto.tink.AesEaxKey", byteArrayOf(0x0a, 0x05))) })
    }

    @Test
    fun aesGcmSivKeyIsReadOnlyAtVersionZero() {
        val url = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
        // A two-byte prefix followed by 16 bytes counting up from 0 to 15.
        val key = byteArrayOf(0x1a, 16) + ByteArray(16) { it.toByte() }
        // 42 is passed in and later read back from the parsed key's idRequirement field.
        val parsed = helper.k(ub1(url, ProtoBytes.of(key), qf1.TINK, 42))
        // Reads a private field by name through reflection, with the access check turned off.
        val field = { o: Any, n: String -> o.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(o) }
        assertEquals(42, field(parsed, "idRequirement"))
        // Handing the parsed key to c gives an object whose key field is that same instance.
        assertSame(parsed, field(helper.c(parsed) as fg1, "key"))
        // Two extra bytes in front of the same key make k throw GeneralSecurityException.
        assertEquals(GeneralSecurityException::class.java, fails { helper.k(ub1(url, ProtoBytes.of(byteArrayOf(0x08, 1) + key), qf1.TINK, null)) })
        // A type URL that k doesn't handle gives IllegalArgumentException, here with the RAW
        // prefix.
        assertEquals(IllegalArgumentException::class.java, fails { helper.k(ub1("type.googleapis.com/other", ProtoBytes.of(key), qf1.RAW, null)) })
    }

    @Test
    fun kmsEnvelopeTemplateEmbedsTheKeyUriAndTheDataKeyTemplate() {
        val serialized = helper.j(ca1("aws-kms://key-1", eax)).b
        assertEquals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serialized.B())
        assertEquals(qf1.RAW, serialized.z())
        // The key format's fields 1 (key URI) and 2 (data-key template) read as a template's URL and value.
        val format = ye1.y(serialized.A().b(), dh1.c)
        assertEquals("aws-kms://key-1", format.B())
        // Reading the template nested inside the key format back through f gives eax again, so the
        // data-key template survives the round trip.
        assertEquals(eax, helper.f(vb1.a(ye1.y(format.A().b(), dh1.c))))
        val json = JSONObject().put("a", 1)
        // The logger must hand back the very JSONObject it was given.
        assertSame(json, ProtoSerializationHelper.signalsLogger.zza_5(json))
    }
}
