// Stand-in for the shaded crypto library's Key base class (obfuscated g3.a_2), which the Google Mobile
// Ads stand-ins' key classes extend (com.google.android.gms.internal.ads.dc1, returned by sz.r()).
// No members are used. See stubs/README.md.
package g3;

public abstract class a_2 {
  protected a_2() {}
}
