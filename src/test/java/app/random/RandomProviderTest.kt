/*
 * Checks which kotlin Random RandomProvider picks at API 33 and at API 34, and that each gives
 * values from 0 to 9 that cover all ten.
 */
package app.random

import android.os.Build
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

// RandomProvider chooses at class init: each case loads app.random afresh with SDK_INT set.
@RunWith(RobolectricTestRunner::class)
class RandomProviderTest {
    /**
     * Sets SDK_INT to api, loads RandomProvider in a child class loader so that its static
     * initializer runs again at that level, reads RANDOM_PROVIDER, and restores SDK_INT in finally
     * even if loading throws.
     */
    private fun providerAt(api: Int): kotlin.random.Random {
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", api)
        try {
            val parent = javaClass.classLoader!!
            val loader = object : ClassLoader(parent) {
                override fun loadClass(name: String, resolve: Boolean): Class<*> {
                    // Only classes in the three listed packages are defined afresh. Everything
                    // else, Build included, comes from the parent, so the patched SDK_INT is the
                    // one seen.
                    if (listOf("app.random.", "platform.", "platformrandom.").none { name.startsWith(it) }) return super.loadClass(name, resolve)
                    // Holding the loading lock and checking findLoadedClass first keeps a class
                    // from being defined twice in this loader, which defineClass would reject with
                    // LinkageError.
                    synchronized(getClassLoadingLock(name)) {
                        findLoadedClass(name)?.let { return it }
                        val bytes = parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
                        return defineClass(name, bytes, 0, bytes.size)
                    }
                }
            }
            return Class.forName("app.random.RandomProvider", true, loader).getField("RANDOM_PROVIDER").get(null) as kotlin.random.Random
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun providerByApiLevel() {
        val at33 = providerAt(33)
        val at34 = providerAt(34)
        assertEquals("app.random.RandomStorage", at33.javaClass.name)
        assertEquals("platformrandom.ThreadLocalPlatformRandom", at34.javaClass.name)
        for (random in listOf(at33, at34)) {
            val values = List(200) { random.nextInt(10) }
            assertTrue(values.all { it in 0..9 })
            // With 200 draws from 10 values, every value from 0 to 9 is expected to appear at
            // least once.
            assertEquals(10, values.toSet().size)
        }
    }
}
