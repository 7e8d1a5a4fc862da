/*
 * Turns an int style code, fixed when the object is built, into a list of 26 replacement strings
 * by overriding getAlphabet from AlphabetStyle. Each call switches on the style field and
 * assembles the list from string literals. Every set passes five literals to e2_2.f, then four to
 * each of five e2_2.l calls, then one to add. Codes 0 to 26 hold their literals inline, 27 and 28
 * call private static helpers, and every other int falls through to a third helper. No list is
 * kept in a field, so calls share nothing but the final style value.
 */
package app.style;

import app.font.AlphabetStyle;

import java.util.ArrayList;

/**
 * Instances cannot change their set after construction because the single field is final; being
 * public, it also lets callers read which code was chosen.
 */
public final class StyledAlphabet extends AlphabetStyle
{
	/**
	 * Any int is accepted; only 0 to 28 pick a named case in getAlphabet, and every other value
	 * shares the default branch.
	 */
	public final int style;
	
	/**
	 * No range check is made, so a code such as 40 or -1 is stored unchanged and is only resolved,
	 * to buildAlternateAlphabetThree, when getAlphabet runs.
	 */
	public StyledAlphabet(final int style)
	{
		this.style = style;
	}
	
	// Returns the glyphs for the letters a to z in the selected style.
	@Override
	public final ArrayList getAlphabet()
	{
		// The return type is a raw ArrayList, so callers get each element as Object and must cast
		// it; every value passed below is a String literal.
		switch (style)
		{
		case 0:
			{
				// Each inline case uses the same layout, which gives 5 + 20 + 1 = 26 literals; an
				// edit must keep that count and order, since position alone links an entry to its
				// letter.
				final ArrayList list = e2_2.f("\u1d43", "\u1d47", "\u1d9c", "\u1d48", "\u1d49");
				e2_2.l(list, "\u1da0", "\u1d4d", "\u02b0", "\u2071");
				e2_2.l(list, "\u02b2", "\u1d4f", "\u02e1", "\u1d50");
				// Plain ASCII letters may sit among the escapes, as q does here, and that position
				// then yields the ordinary letter.
				e2_2.l(list, "\u207f", "\u1d52", "\u1d56", "q");
				e2_2.l(list, "\u02b3", "\u02e2", "\u1d57", "\u1d58");
				e2_2.l(list, "\u1d5b", "\u02b7", "\u02e3", "\u02b8");
				list.add("\u1dbb");
				
				return list;
			}
		case 1:
			{
				final ArrayList list = e2_2.f("\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4");
				e2_2.l(list, "\u24d5", "\u24d6", "\u24d7", "\u24d8");
				e2_2.l(list, "\u24d9", "\u24da", "\u24db", "\u24dc");
				e2_2.l(list, "\u24dd", "\u24de", "\u24df", "\u24e0");
				e2_2.l(list, "\u24e1", "\u24e2", "\u24e3", "\u24e4");
				e2_2.l(list, "\u24e5", "\u24e6", "\u24e7", "\u24e8");
				list.add("\u24e9");
				
				return list;
			}
		case 2:
			{
				// Every literal in this set is a single char outside the surrogate range, so each
				// entry has length 1.
				final ArrayList list = e2_2.f("\u0e04", "\u0e52", "\u03c2", "\u0e54", "\u0454");
				e2_2.l(list, "\u0166", "\ufeee", "\u0452", "\u0e40");
				e2_2.l(list, "\u05df", "\u043a", "\u026d", "\u0e53");
				e2_2.l(list, "\u0e20", "\u0e4f", "\u05e7", "\u1ee3");
				e2_2.l(list, "\u0433", "\u0e23", "\u0547", "\u0e22");
				e2_2.l(list, "\u05e9", "\u0e2c", "\u05d0", "\u05e5");
				list.add("\u0579");
				
				return list;
			}
		case 3:
			{
				final ArrayList list = e2_2.f("\u03b1", "\u10a6", "\u0188", "\u0503", "\u04bd");
				e2_2.l(list, "\u03dd", "\u0260", "\u050b", "\u03b9");
				e2_2.l(list, "\u029d", "\u0199", "\u0285", "\u0271");
				e2_2.l(list, "\u0273", "\u03c3", "\u03c1", "\u03d9");
				e2_2.l(list, "\u027e", "\u0282", "\u019a", "\u03c5");
				e2_2.l(list, "\u028b", "\u026f", "x", "\u10e7");
				list.add("\u0225");
				
				return list;
			}
		case 4:
			{
				// These literals match case 0 one for one, so styles 0 and 4 produce the same
				// sequence of strings.
				final ArrayList list = e2_2.f("\u1d43", "\u1d47", "\u1d9c", "\u1d48", "\u1d49");
				e2_2.l(list, "\u1da0", "\u1d4d", "\u02b0", "\u2071");
				e2_2.l(list, "\u02b2", "\u1d4f", "\u02e1", "\u1d50");
				e2_2.l(list, "\u207f", "\u1d52", "\u1d56", "q");
				e2_2.l(list, "\u02b3", "\u02e2", "\u1d57", "\u1d58");
				e2_2.l(list, "\u1d5b", "\u02b7", "\u02e3", "\u02b8");
				list.add("\u1dbb");
				
				return list;
			}
		case 5:
			{
				final ArrayList list = e2_2.f("\u01df", "\u026e", "\u0188", "\u0256", "\u025b");
				e2_2.l(list, "\u0284", "\u0262", "\u0266", "\u0268");
				e2_2.l(list, "\u029d", "\u04c4", "\u029f", "\u028d");
				e2_2.l(list, "\u057c", "\u0585", "\u0584", "\u0566");
				e2_2.l(list, "\u0280", "\u0586", "\u0236", "\u028a");
				e2_2.l(list, "\u028b", "\u0561", "\u04fc", "\u028f");
				list.add("\u0290");
				
				return list;
			}
		case 6:
			{
				final ArrayList list = e2_2.f("\u13d7", "\u13f0", "\u1348", "\u13b4", "\u13cb");
				e2_2.l(list, "\u13a6", "\u13b6", "\u13c2", "\u13a5");
				e2_2.l(list, "\u13e0", "\u13e6", "\u13dd", "\u13b7");
				e2_2.l(list, "\u13c1", "\u13a7", "\u13ae", "\u13a4");
				e2_2.l(list, "\u13d2", "\u13d5", "\u13d6", "\u13ec");
				e2_2.l(list, "\u13c9", "\u13c7", "\u1300", "\u13a9");
				list.add("\u135a");
				
				return list;
			}
		case 7:
			{
				final ArrayList list = e2_2.f("\u0105", "\u10ea", "\u0188", "\u0256", "\u025b");
				e2_2.l(list, "\u0284", "\u0260", "\u0267", "\u0131");
				e2_2.l(list, "\u029d", "\u0199", "\u0196", "\u0271");
				e2_2.l(list, "\u014b", "\u01a1", "\u2118", "\u0566");
				e2_2.l(list, "\u0f5e", "\u0282", "\u026c", "\u0173");
				e2_2.l(list, "\u06f7", "\u1ff3", "\u04b3", "\u10e7");
				list.add("\u0291");
				
				return list;
			}
		case 8:
			{
				final ArrayList list = e2_2.f("\u0e04", "\u0e56", "\u00a2", "\u0ed3", "\u0113");
				// Nine of the 26 positions here (f, h, i, k, l, p, r, t and x) are plain ASCII
				// letters; the other 17 are escaped chars.
				e2_2.l(list, "f", "\u0e87", "h", "i");
				e2_2.l(list, "\u0e27", "k", "l", "\u0e53");
				e2_2.l(list, "\u0e96", "\u0ed0", "p", "\u0e51");
				e2_2.l(list, "r", "\u015e", "t", "\u0e19");
				e2_2.l(list, "\u0e07", "\u0e9f", "x", "\u0e2f");
				list.add("\u0e8a");
				
				return list;
			}
		case 9:
			{
				// Every literal in this case is a surrogate pair, two chars forming one code
				// point, so each entry has length 2 and code that walks strings char by char would
				// split it; cases 10, 11, 21, 23, 27 and 28 are built the same way.
				final ArrayList list = e2_2.f("\ud835\udc1a", "\ud835\udc1b", "\ud835\udc1c", "\ud835\udc1d", "\ud835\udc1e");
				e2_2.l(list, "\ud835\udc1f", "\ud835\udc20", "\ud835\udc21", "\ud835\udc22");
				e2_2.l(list, "\ud835\udc23", "\ud835\udc24", "\ud835\udc25", "\ud835\udc26");
				e2_2.l(list, "\ud835\udc27", "\ud835\udc28", "\ud835\udc29", "\ud835\udc2a");
				e2_2.l(list, "\ud835\udc2b", "\ud835\udc2c", "\ud835\udc2d", "\ud835\udc2e");
				e2_2.l(list, "\ud835\udc2f", "\ud835\udc30", "\ud835\udc31", "\ud835\udc32");
				list.add("\ud835\udc33");
				
				return list;
			}
		case 10:
			{
				final ArrayList list = e2_2.f("\ud835\udd52", "\ud835\udd53", "\ud835\udd54", "\ud835\udd55", "\ud835\udd56");
				e2_2.l(list, "\ud835\udd57", "\ud835\udd58", "\ud835\udd59", "\ud835\udd5a");
				e2_2.l(list, "\ud835\udd5b", "\ud835\udd5c", "\ud835\udd5d", "\ud835\udd5e");
				e2_2.l(list, "\ud835\udd5f", "\ud835\udd60", "\ud835\udd61", "\ud835\udd62");
				e2_2.l(list, "\ud835\udd63", "\ud835\udd64", "\ud835\udd65", "\ud835\udd66");
				e2_2.l(list, "\ud835\udd67", "\ud835\udd68", "\ud835\udd69", "\ud835\udd6a");
				list.add("\ud835\udd6b");
				
				return list;
			}
		case 11:
			{
				final ArrayList list = e2_2.f("\ud835\ude8a", "\ud835\ude8b", "\ud835\ude8c", "\ud835\ude8d", "\ud835\ude8e");
				e2_2.l(list, "\ud835\ude8f", "\ud835\ude90", "\ud835\ude91", "\ud835\ude92");
				e2_2.l(list, "\ud835\ude93", "\ud835\ude94", "\ud835\ude95", "\ud835\ude96");
				e2_2.l(list, "\ud835\ude97", "\ud835\ude98", "\ud835\ude99", "\ud835\ude9a");
				e2_2.l(list, "\ud835\ude9b", "\ud835\ude9c", "\ud835\ude9d", "\ud835\ude9e");
				e2_2.l(list, "\ud835\ude9f", "\ud835\udea0", "\ud835\udea1", "\ud835\udea2");
				list.add("\ud835\udea3");
				
				return list;
			}
		case 12:
			{
				// Unlike most sets, this one fills many positions with uppercase ASCII letters
				// such as B, D, F, G and I.
				final ArrayList list = e2_2.f("\u039b", "B", "\u1103", "D", "\u03a3");
				e2_2.l(list, "F", "G", "\u0389", "I");
				e2_2.l(list, "J", "K", "\u1102", "M");
				e2_2.l(list, "\u041f", "\u04e8", "P", "Q");
				e2_2.l(list, "\u042f", "\u01a7", "\u01ac", "\u0426");
				e2_2.l(list, "V", "\u0429", "X", "Y");
				list.add("Z");
				
				return list;
			}
		case 13:
			{
				final ArrayList list = e2_2.f("\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454");
				e2_2.l(list, "\u0192", "g", "\u043d", "\u03b9");
				e2_2.l(list, "\u05e0", "\u043a", "\u2113", "\u043c");
				e2_2.l(list, "\u03b7", "\u03c3", "\u03c1", "q");
				e2_2.l(list, "\u044f", "\u0455", "\u0442", "\u03c5");
				e2_2.l(list, "\u03bd", "\u03c9", "\u03c7", "\u0443");
				list.add("z");
				
				return list;
			}
		case 14:
			{
				final ArrayList list = e2_2.f("\u00e5", "\u00df", "\u00a2", "\u00d0", "\u00ea");
				e2_2.l(list, "\u00a3", "g", "h", "\u00ef");
				e2_2.l(list, "j", "k", "l", "m");
				e2_2.l(list, "\u00f1", "\u00f0", "\u00fe", "q");
				e2_2.l(list, "r", "\u00a7", "\u2020", "\u00b5");
				e2_2.l(list, "v", "w", "x", "\u00a5");
				list.add("z");
				
				return list;
			}
		case 15:
			{
				final ArrayList list = e2_2.f("\u20b3", "\u0e3f", "\u20b5", "\u0110", "\u0246");
				e2_2.l(list, "\u20a3", "\u20b2", "\u2c67", "\u0142");
				e2_2.l(list, "J", "\u20ad", "\u2c60", "\u20a5");
				e2_2.l(list, "\u20a6", "\u00d8", "\u20b1", "Q");
				e2_2.l(list, "\u2c64", "\u20b4", "\u20ae", "\u0244");
				e2_2.l(list, "V", "\u20a9", "\u04fe", "\u024e");
				list.add("\u2c6b");
				
				return list;
			}
		case 16:
			{
				final ArrayList list = e2_2.f("\u5342", "\u4e43", "\u531a", "\u15ea", "\u4e47");
				e2_2.l(list, "\u5343", "\u13b6", "\u5344", "\u4e28");
				e2_2.l(list, "\uff8c", "\u049c", "\u3125", "\u722a");
				e2_2.l(list, "\u51e0", "\u3116", "\u5369", "\u024a");
				e2_2.l(list, "\u5c3a", "\u4e02", "\u3112", "\u3129");
				e2_2.l(list, "\u142f", "\u5c71", "\u4e42", "\u311a");
				list.add("\u4e59");
				
				return list;
			}
		case 17:
			{
				// Apart from one plain uppercase W, every position here is a single escaped char;
				// the last literal is the same one that ends cases 16 and 24.
				final ArrayList list = e2_2.f("\uff91", "\u4e43", "\u1103", "\u308a", "\u4e47");
				e2_2.l(list, "\uff77", "\u30e0", "\u3093", "\uff89");
				e2_2.l(list, "\uff8c", "\u30ba", "\uff9a", "\uffb6");
				e2_2.l(list, "\u5200", "\u306e", "\uff71", "\u3090");
				e2_2.l(list, "\u5c3a", "\u4e02", "\uff72", "\u3072");
				e2_2.l(list, "\u221a", "W", "\uff92", "\uff98");
				list.add("\u4e59");
				
				return list;
			}
		case 18:
			{
				// Each entry is three chars, the plain letter between two fixed escaped chars, so
				// the entry for a has length 3; case 19 follows the same pattern with a different
				// pair.
				final ArrayList list = e2_2.f("\u3010a\u3011", "\u3010b\u3011", "\u3010c\u3011", "\u3010d\u3011", "\u3010e\u3011");
				e2_2.l(list, "\u3010f\u3011", "\u3010g\u3011", "\u3010h\u3011", "\u3010i\u3011");
				e2_2.l(list, "\u3010j\u3011", "\u3010k\u3011", "\u3010l\u3011", "\u3010m\u3011");
				e2_2.l(list, "\u3010n\u3011", "\u3010o\u3011", "\u3010p\u3011", "\u3010q\u3011");
				e2_2.l(list, "\u3010r\u3011", "\u3010s\u3011", "\u3010t\u3011", "\u3010u\u3011");
				e2_2.l(list, "\u3010v\u3011", "\u3010w\u3011", "\u3010x\u3011", "\u3010y\u3011");
				list.add("\u3010z\u3011");
				
				return list;
			}
		case 19:
			{
				final ArrayList list = e2_2.f("\u300ea\u300f", "\u300eb\u300f", "\u300ec\u300f", "\u300ed\u300f", "\u300ee\u300f");
				e2_2.l(list, "\u300ef\u300f", "\u300eg\u300f", "\u300eh\u300f", "\u300ei\u300f");
				e2_2.l(list, "\u300ej\u300f", "\u300ek\u300f", "\u300el\u300f", "\u300em\u300f");
				e2_2.l(list, "\u300en\u300f", "\u300eo\u300f", "\u300ep\u300f", "\u300eq\u300f");
				e2_2.l(list, "\u300er\u300f", "\u300es\u300f", "\u300et\u300f", "\u300eu\u300f");
				e2_2.l(list, "\u300ev\u300f", "\u300ew\u300f", "\u300ex\u300f", "\u300ey\u300f");
				list.add("\u300ez\u300f");
				
				return list;
			}
		case 20:
			{
				// Each entry is five chars: an opening square bracket, two fixed escaped chars,
				// the letter and a closing square bracket, so the whole set holds 26 × 5 = 130
				// chars.
				final ArrayList list = e2_2.f("[\u0305\u0332a]", "[\u0305\u0332b]", "[\u0305\u0332c]", "[\u0305\u0332d]", "[\u0305\u0332e]");
				e2_2.l(list, "[\u0305\u0332f]", "[\u0305\u0332g]", "[\u0305\u0332h]", "[\u0305\u0332i]");
				e2_2.l(list, "[\u0305\u0332j]", "[\u0305\u0332k]", "[\u0305\u0332l]", "[\u0305\u0332m]");
				e2_2.l(list, "[\u0305\u0332n]", "[\u0305\u0332o]", "[\u0305\u0332p]", "[\u0305\u0332q]");
				e2_2.l(list, "[\u0305\u0332r]", "[\u0305\u0332s]", "[\u0305\u0332t]", "[\u0305\u0332u]");
				e2_2.l(list, "[\u0305\u0332v]", "[\u0305\u0332w]", "[\u0305\u0332x]", "[\u0305\u0332y]");
				list.add("[\u0305\u0332z]");
				
				return list;
			}
		case 21:
			{
				final ArrayList list = e2_2.f("\ud835\udcea", "\ud835\udceb", "\ud835\udcec", "\ud835\udced", "\ud835\udcee");
				e2_2.l(list, "\ud835\udcef", "\ud835\udcf0", "\ud835\udcf1", "\ud835\udcf2");
				e2_2.l(list, "\ud835\udcf3", "\ud835\udcf4", "\ud835\udcf5", "\ud835\udcf6");
				e2_2.l(list, "\ud835\udcf7", "\ud835\udcf8", "\ud835\udcf9", "\ud835\udcfa");
				e2_2.l(list, "\ud835\udcfb", "\ud835\udcfc", "\ud835\udcfd", "\ud835\udcfe");
				e2_2.l(list, "\ud835\udcff", "\ud835\udd00", "\ud835\udd01", "\ud835\udd02");
				list.add("\ud835\udd03");
				
				return list;
			}
		case 22:
			{
				final ArrayList list = e2_2.f("\u15e9", "\u15f7", "\u1455", "\u15ea", "E");
				e2_2.l(list, "\u15b4", "G", "\u157c", "I");
				e2_2.l(list, "\u148d", "K", "\u14aa", "\u15f0");
				e2_2.l(list, "\u144e", "O", "\u146d", "\u146b");
				e2_2.l(list, "\u1587", "\u1515", "T", "\u144c");
				e2_2.l(list, "\u142f", "\u15ef", "\u166d", "Y");
				list.add("\u1614");
				
				return list;
			}
		case 23:
			{
				final ArrayList list = e2_2.f("\ud835\udd1e", "\ud835\udd1f", "\ud835\udd20", "\ud835\udd21", "\ud835\udd22");
				e2_2.l(list, "\ud835\udd23", "\ud835\udd24", "\ud835\udd25", "\ud835\udd26");
				e2_2.l(list, "\ud835\udd27", "\ud835\udd28", "\ud835\udd29", "\ud835\udd2a");
				e2_2.l(list, "\ud835\udd2b", "\ud835\udd2c", "\ud835\udd2d", "\ud835\udd2e");
				e2_2.l(list, "\ud835\udd2f", "\ud835\udd30", "\ud835\udd31", "\ud835\udd32");
				e2_2.l(list, "\ud835\udd33", "\ud835\udd34", "\ud835\udd35", "\ud835\udd36");
				list.add("\ud835\udd37");
				
				return list;
			}
		case 24:
			{
				// This set mixes lengths: the first literal is one char and the second a two-char
				// surrogate pair, so no fixed entry width can be assumed even within one style.
				final ArrayList list = e2_2.f("\u03ac", "\ud835\udcd1", "\ud835\udcd2", "\u2202", "\u0454");
				e2_2.l(list, "\ud835\udd3d", "\ufeee", "\u02b0", "\u012e");
				e2_2.l(list, "\u05df", "\uff4b", "\ud835\udc0b", "\u24c2");
				e2_2.l(list, "\u24dd", "\u00d8", "\u2119", "\ud835\udce0");
				e2_2.l(list, "\uff52", "\u015e", "\ud835\udcc9", "\ud835\udd32");
				e2_2.l(list, "\u24e5", "\u0e2c", "\uff58", "\uff39");
				list.add("\u4e59");
				
				return list;
			}
		case 25:
			{
				final ArrayList list = e2_2.f("\uff41", "\uff42", "\uff43", "\uff44", "\uff45");
				e2_2.l(list, "\uff46", "\uff47", "\uff48", "\uff49");
				e2_2.l(list, "\uff4a", "\uff4b", "\uff4c", "\uff4d");
				e2_2.l(list, "\uff4e", "\uff4f", "\uff50", "\uff51");
				e2_2.l(list, "\uff52", "\uff53", "\uff54", "\uff55");
				e2_2.l(list, "\uff56", "\uff57", "\uff58", "\uff59");
				list.add("\uff5a");
				
				return list;
			}
		case 26:
			{
				// Most positions are single escaped chars, but Q and x appear as plain ASCII, the
				// first of them uppercase.
				final ArrayList list = e2_2.f("\u1d00", "\u0299", "\u1d04", "\u1d05", "\u1d07");
				e2_2.l(list, "\ua730", "\u0262", "\u029c", "\u026a");
				e2_2.l(list, "\u1d0a", "\u1d0b", "\u029f", "\u1d0d");
				e2_2.l(list, "\u0274", "\u1d0f", "\u1d18", "Q");
				e2_2.l(list, "\u0280", "\ua731", "\u1d1b", "\u1d1c");
				e2_2.l(list, "\u1d20", "\u1d21", "x", "\u028f");
				list.add("\u1d22");
				
				return list;
			}
		case 27:
			{
				// Codes 27 and 28 hand off to private static helpers that read no instance state,
				// so their result depends only on which code was chosen.
				return buildAlternateAlphabetOne();
			}
		case 28:
			{
				return buildAlternateAlphabetTwo();
			}
		default:
			{
				// Reached by every int other than 0 to 28; for instance 29, 100 and -5 all return
				// this helper's set, so a mistyped code yields letters rather than an error.
				return buildAlternateAlphabetThree();
			}
		}
	}
	
	/**
	 * Uses the same 5 + 4×5 + 1 layout as the inline cases; nine positions (b, c, d, f, g, q, w,
	 * y, z) are plain ASCII, and the remaining 17 are escaped chars.
	 */
	private static ArrayList buildAlternateAlphabetThree()
	{
		final ArrayList list = e2_2.f("\u2090", "b", "c", "d", "\u2091");
		e2_2.l(list, "f", "g", "\u2095", "\u1d62");
		e2_2.l(list, "\u2c7c", "\u2096", "\u2097", "\u2098");
		e2_2.l(list, "\u2099", "\u2092", "\u209a", "q");
		e2_2.l(list, "\u1d63", "\u209b", "\u209c", "\u1d64");
		e2_2.l(list, "\u1d65", "w", "\u2093", "y");
		list.add("z");
		
		return list;
	}
	
	/**
	 * All 26 literals share one high surrogate, while the low surrogate rises by one per position
	 * from 0xDD70 to 0xDD89 (0x89 − 0x70 = 25 steps, so 26 values), making each entry a two-char
	 * surrogate pair.
	 */
	private static ArrayList buildAlternateAlphabetTwo()
	{
		final ArrayList list = e2_2.f("\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74");
		e2_2.l(list, "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78");
		e2_2.l(list, "\ud83c\udd79", "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c");
		e2_2.l(list, "\ud83c\udd7d", "\ud83c\udd7e", "\ud83c\udd7f", "\ud83c\udd80");
		e2_2.l(list, "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83", "\ud83c\udd84");
		e2_2.l(list, "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88");
		list.add("\ud83c\udd89");
		
		return list;
	}
	
	/**
	 * Built like buildAlternateAlphabetTwo with the same high surrogate, but the low surrogate
	 * runs from 0xDD30 to 0xDD49, so each entry sits 0x40 below the matching entry there.
	 */
	private static ArrayList buildAlternateAlphabetOne()
	{
		final ArrayList list = e2_2.f("\ud83c\udd30", "\ud83c\udd31", "\ud83c\udd32", "\ud83c\udd33", "\ud83c\udd34");
		e2_2.l(list, "\ud83c\udd35", "\ud83c\udd36", "\ud83c\udd37", "\ud83c\udd38");
		e2_2.l(list, "\ud83c\udd39", "\ud83c\udd3a", "\ud83c\udd3b", "\ud83c\udd3c");
		e2_2.l(list, "\ud83c\udd3d", "\ud83c\udd3e", "\ud83c\udd3f", "\ud83c\udd40");
		e2_2.l(list, "\ud83c\udd41", "\ud83c\udd42", "\ud83c\udd43", "\ud83c\udd44");
		e2_2.l(list, "\ud83c\udd45", "\ud83c\udd46", "\ud83c\udd47", "\ud83c\udd48");
		list.add("\ud83c\udd49");
		
		return list;
	}
}
