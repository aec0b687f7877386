/*
 * Builds one shared lookup table from Latin-letter key sequences to replacement strings and fills
 * it once, when the class is first initialized. The static initializer allocates the HashMap and
 * then calls populate, which runs every put in source order. HashMap.put replaces an existing
 * value, so a key written twice keeps the value of its last put. Keys are case-sensitive, so 'ta'
 * and 'Ta' are separate entries. Many keys are prefixes of longer keys with their own values, such
 * as 'k', 'ka' and 'kaa'. A lookup of an absent key returns null.
 */
package app.mapping;

import java.util.HashMap;

/**
 * Holds no instance state, so the table is reached through the static field without constructing
 * the class.
 */
public class CharMapping {

  /**
   * Public, static and not final, so any code can read, add to or replace this map. If the field
   * is reassigned, populate writes into whichever map it then holds, and it throws
   * NullPointerException if the field is null.
   */
  public static HashMap<String, String> mappings;

  static {
    // The map must exist before populate runs, because every put dereferences this field. With the
    // two lines swapped, class initialization would fail with ExceptionInInitializerError.
    mappings = new HashMap<String, String>();
    // Runs once per class loading, on first use of CharMapping, so the table is full before any
    // code can read it.
    populate();
  }
  
  /**
   * Adds a fixed list of entries in source order and never clears the map first. Calling it again
   * repeats the same puts in the same order, so each key it owns ends with the same value, and
   * keys added by other code remain. Reordering two puts of the same key changes the result,
   * because the later one wins.
   */
  public static void populate() {
    // Vowels //////////////////
    mappings.put("x", "x");
    // Vowel values grow from a first character: 'a' gives 'w', 'aa' appends 'd' to give 'wd', and
    // 'A' gives 'we'.
    mappings.put("a", "w");
    mappings.put("ax", "wx");
    mappings.put("aa", "wd");
    mappings.put("A", "we");
    // 'Aa' and 'AA' are two keys with the same value 'wE', so this table cannot be inverted from
    // values back to keys without losing one of them.
    mappings.put("Aa", "wE");
    mappings.put("AA", "wE");
    // Case of the value tracks vowel length here: 'i' gives 'b' and 'ii' gives 'B'.
    mappings.put("i", "b");
    mappings.put("ii", "B");
    // The long form appends '!' to the short value: 'u' -> 'W', 'uu' -> 'W!'.
    mappings.put("u", "W");
    mappings.put("uu", "W!");
    mappings.put("R", "R");
    mappings.put("Ru", "RD");
    mappings.put("e", "t");
    mappings.put("ee", "ta");
    mappings.put("ai", "ft");
    mappings.put("o", "T");
    mappings.put("oo", "´");
    // 'au' and 'ou' both map to 'T!'. This is another shared value, not a one-to-one pairing.
    mappings.put("au", "T!");
    mappings.put("ou", "T!");

    // Consonants////////////////
    // Ka group
    mappings.put("ka", "l");
    mappings.put("kaa", "ld");
    mappings.put("kA", "le");
    mappings.put("kAa", "lE");
    mappings.put("kAA", "lE");
    mappings.put("ki", "ls");
    mappings.put("kii", "lS");
    mappings.put("ku", "l=");
    mappings.put("kuu", "l+");
    mappings.put("kru", "lD");
    mappings.put("kruu", "lDD");
    mappings.put("ke", "fl");
    mappings.put("kai", "ffl");
    mappings.put("kee", "fla");
    mappings.put("ko", "fld");
    mappings.put("koo", "flda");
    // Repeats the previous put with an identical value, so the entry is unchanged.
    mappings.put("koo", "flda");
    mappings.put("kau", "fl!");
    // 'kaH', 'kax' and 'kazn' are three keys for one value 'lx'. 'kaX' differs from 'kax' only by
    // case and gets the separate value 'lX'.
    mappings.put("kaH", "lx");
    mappings.put("kax", "lx");
    mappings.put("kazn", "lx");
    mappings.put("kaX", "lX");

    // A 'ya' ending appends 'H' to the base. 'khya' uses 'L', the same base that 'kha' gets under
    // Composites.
    mappings.put("kya", "lH");
    mappings.put("khya", "LH");
    mappings.put("khyaa", "LHd");

    // An 'r' cluster appends '%' to the base: 'kra' -> 'l%'. 'kr' then adds 'a' after it, giving
    // 'l%a'. For 'kree' the 'a' sits before the '%', giving 'fla%'.
    mappings.put("kra", "l%");
    mappings.put("kr", "l%a");
    mappings.put("kro", "fl%d");
    mappings.put("kroo", "fl%da");
    mappings.put("kri", "l%s");
    mappings.put("krii", "l%S");
    mappings.put("kre", "fl%");
    mappings.put("kree", "fla%");

    // Placing the bare consonant after the longer 'k' keys has no effect on lookups, because
    // HashMap keeps no order. Position only matters when one key is put twice.
    mappings.put("k", "la");
    // ka varga all done
    mappings.put("ga", ".");
    mappings.put("gaa", ".d");
    mappings.put("gya", ".H");
    mappings.put("gA", ".e");
    mappings.put("gAa", ".E");
    mappings.put("gAA", ".E");
    mappings.put("gi", ".s");
    mappings.put("gii", ".S");
    mappings.put("gu", ".=");
    mappings.put("guu", ".+");
    mappings.put("gru", ".D");
    mappings.put("gruu", ".DD");
    mappings.put("ge", "f.");
    mappings.put("gai", "ff.");
    mappings.put("gee", "f.a");
    mappings.put("go", "f.d");
    mappings.put("goo", "f.da");
    mappings.put("goo", "f.da");
    mappings.put("gau", "f.!");
    mappings.put("gaH", ".x");
    mappings.put("gax", ".x");
    mappings.put("gazn", ".x");
    mappings.put("gaX", ".X");

    // Same key and value as 'gya' put earlier in this block, so the map is unchanged.
    mappings.put("gya", ".H");

    mappings.put("gra", ".%");
    mappings.put("graa", ".%d");
    mappings.put("gro", "f.%d");
    mappings.put("groo", "f.%da");
    mappings.put("gri", ".%s");
    mappings.put("grii", ".%S");
    mappings.put("gre", "f.%");
    mappings.put("gree", "f.a%");

    // The bare stem is the base plus 'a', as with 'k' -> 'la'.
    mappings.put("g", ".a");
    // Pa
    mappings.put("pa", "m");
    mappings.put("paa", "md");
    mappings.put("pA", "me");
    mappings.put("pAa", "mE");
    mappings.put("pAA", "mE");
    mappings.put("pi", "ms");
    // Only a few keys have an 'x'-suffixed vowel form like this one ('pix', 'dhix', 'six', 'bAx',
    // 'laax'). For other stems such a key is absent, and get returns null.
    mappings.put("pix", "msx");
    mappings.put("pii", "mS");
    mappings.put("pu", "mq");
    mappings.put("puu", "mQ");
    mappings.put("pru", "mD");
    mappings.put("pruu", "mDD");
    mappings.put("pe", "fm");
    mappings.put("pai", "ffm");
    mappings.put("pee", "fma");
    mappings.put("po", "fmd");
    mappings.put("poo", "fmda");
    mappings.put("poo", "fmda");
    mappings.put("pau", "fm!");
    mappings.put("paH", "mx");
    mappings.put("pax", "mx");
    mappings.put("pazn", "mx");
    mappings.put("paX", "mX");
    mappings.put("pya", "mH");
    mappings.put("pra", "m%");
    // Same shape as 'kr': '%' then 'a', giving 'm%a'.
    mappings.put("pr", "m%a");
    mappings.put("pro", "fm%d");
    mappings.put("proo", "fm%da");
    mappings.put("pri", "m%s");
    mappings.put("prii", "m%S");
    mappings.put("pre", "fm%");
    mappings.put("pree", "fma%");

    mappings.put("p", "ma");
    // Ta
    mappings.put("thha", ":");
    mappings.put("thhi", "Ó");
    mappings.put("thhaa", ":d");
    mappings.put("thhu", ":q");
    mappings.put("thhuu", ":Q");
    mappings.put("thhe", "f:");

    mappings.put("tha", ";");
    mappings.put("thaa", ";d");
    // 'thra' is put again later in this block with ';%', so this value ';%d' never survives
    // populate.
    mappings.put("thra", ";%d");
    mappings.put("thA", ";e");
    mappings.put("thAa", ";E");
    mappings.put("thAA", ";E");
    mappings.put("thi", ";s");
    mappings.put("thii", ";S");
    mappings.put("thu", ";=");
    mappings.put("thuu", ";+");
    mappings.put("thru", ";D");
    mappings.put("thruu", ";DD");
    mappings.put("the", "f;");
    mappings.put("thai", "ff;");
    mappings.put("thee", "f;a");
    mappings.put("tho", "f;d");
    mappings.put("thoo", "f;da");
    mappings.put("thoo", "f;da");
    mappings.put("thau", "f;!");
    mappings.put("thaH", ";x");
    mappings.put("thax", ";x");
    mappings.put("thazn", ";x");
    mappings.put("thaX", ";X");

    mappings.put("thya", ";H");
    mappings.put("thyaa", ";Hd");

    // Replaces the earlier 'thra' value, so the map ends with ';%' for this key.
    mappings.put("thra", ";%");

    mappings.put("thro", "f;%d");
    mappings.put("throo", "f;%da");
    mappings.put("thri", ";%s");
    mappings.put("thrii", ";%S");
    mappings.put("thre", "f;%");
    mappings.put("three", "f;a%");

    // 'th' -> ';a' follows the bare-stem rule of base plus 'a'.
    mappings.put("th", ";a");

    // Here the 'a' comes before the '%' (';a%'), the reverse of 'kr' -> 'l%a' and 'pr' -> 'm%a'.
    mappings.put("thr", ";a%");
    // Ba
    mappings.put("ba", "n");
    mappings.put("baa", "nd");
    mappings.put("bA", "ne");
    mappings.put("bAx", "nex");
    mappings.put("bAa", "nE");
    mappings.put("bAA", "nE");
    mappings.put("bi", "ì");
    mappings.put("bii", "î");
    mappings.put("bu", "nq");
    mappings.put("buu", "nQ");
    mappings.put("bru", "nD");
    mappings.put("bruu", "nDD");
    mappings.put("be", "fn");
    mappings.put("bai", "ffn");
    // For this stem the 'ee' value is 'f' followed by the bare-stem value: 'b' -> 'í', so 'bee' ->
    // 'fí'. The same holds for 'tee'/'t', 'ree'/'r', 'vee'/'v', 'chee'/'ch' and 'mee'/'m'.
    mappings.put("bee", "fí");
    mappings.put("bo", "fnd");
    mappings.put("boo", "fnda");
    mappings.put("boo", "fnda");
    mappings.put("bau", "fn!");
    mappings.put("baH", "nx");
    mappings.put("bax", "nx");
    mappings.put("bazn", "nx");
    mappings.put("baX", "nX");
    mappings.put("bya", "nH");
    mappings.put("bra", "n%");
    mappings.put("bro", "fn%d");
    mappings.put("broo", "fn%da");
    mappings.put("bri", "n%s");
    mappings.put("brii", "n%S");
    mappings.put("bre", "fn%");
    mappings.put("bree", "fna%");

    // Unlike 'k' -> 'la', this bare stem is one character with no added 'a'.
    mappings.put("b", "í");
    // Da
    mappings.put("da", "v");
    mappings.put("daa", "vd");
    mappings.put("dA", "ve");
    mappings.put("dAa", "vE");
    mappings.put("dAA", "vE");
    mappings.put("di", "ä");
    mappings.put("dii", "ã");
    mappings.put("du", "vq");
    mappings.put("duu", "vQ");
    mappings.put("dru", "vD");
    mappings.put("druu", "vDD");
    mappings.put("de", "fv");
    mappings.put("dee", "fva");
    mappings.put("do", "fvd");
    mappings.put("doo", "fvda");
    mappings.put("doo", "fvda");
    // This value is replaced by the next put, so lookups of 'zda' return '~'.
    mappings.put("zda", "å");
    mappings.put("zda", "~");
    mappings.put("zdaa", "~d");
    mappings.put("zdi", "ç");
    mappings.put("zdii", "é");
    mappings.put("zdu", "~q");
    mappings.put("zduu", "~Q");
    mappings.put("zde", "f~");
    mappings.put("zdee", "f~a");
    mappings.put("zdo", "f~d");
    mappings.put("zdoo", "f~da");
    // The remaining 'd' forms continue after the 'zd' keys. Interleaving blocks has no effect on
    // lookups.
    mappings.put("dau", "fv!");
    mappings.put("daH", "vx");
    mappings.put("dax", "vx");
    mappings.put("dazn", "vx");
    mappings.put("daX", "vX");
    mappings.put("dya", "vH");
    mappings.put("dra", "v%");
    mappings.put("dro", "fv%d");
    mappings.put("droo", "fv%da");
    mappings.put("dri", "v%s");
    mappings.put("drii", "v%S");
    mappings.put("dre", "fv%");
    mappings.put("dree", "fva%");

    mappings.put("d", "â");
    // Dha
    mappings.put("dha", "o");
    mappings.put("dhru", "oD");
    mappings.put("dhya", "oH");
    mappings.put("dhyaa", "oHd");
    mappings.put("dhaa", "od");
    mappings.put("dhA", "oe");
    mappings.put("dhAa", "oE");
    mappings.put("dhAA", "oE");
    mappings.put("dhi", "os");
    mappings.put("dhix", "osx");
    mappings.put("dhii", "oS");
    // 'dhu' and 'dhuu' are single characters, not the base 'o' with a suffix.
    mappings.put("dhu", "ÿ");
    mappings.put("dhuu", "¥");
    mappings.put("dhru", "oD");
    mappings.put("dhruu", "oDD");
    mappings.put("dhe", "fo");
    mappings.put("dhai", "ffo");
    mappings.put("dhee", "foa");
    mappings.put("dho", "fod");
    mappings.put("dhoo", "foda");
    mappings.put("dhoo", "foda");
    mappings.put("dhau", "fo!");
    mappings.put("dhaH", "ox");
    mappings.put("dhax", "ox");
    mappings.put("dhazn", "ox");
    mappings.put("dhaX", "oX");

    mappings.put("dhya", "oH");
    // The 'r' cluster for this stem is one character, while 'dhro', 'dhri' and the other 'r' forms
    // still use 'o' plus '%'.
    mappings.put("dhra", "ø");

    mappings.put("dhro", "fo%d");
    mappings.put("dhroo", "fo%da");
    mappings.put("dhri", "o%s");
    mappings.put("dhrii", "o%S");
    mappings.put("dhre", "fo%");
    mappings.put("dhree", "foa%");

    mappings.put("dh", "oa");

    // The 'dhh' keys have their own base 'O', separate from 'dh'.
    mappings.put("dhha", "O");
    mappings.put("dhhaa", "Od");
    mappings.put("dhhya", "OH");
    mappings.put("dhhi", "ê");
    mappings.put("dhhii", "ë");
    mappings.put("dhhu", "Oq");
    mappings.put("dhhuu", "OQ");
    mappings.put("dhho", "fOd");
    mappings.put("dhhoo", "fOda");

    // 'dhh' maps to the same value as 'dhhii', so the two keys share a value.
    mappings.put("dhh", "ë");

    // Ta(h)
    mappings.put("ta", "g");
    mappings.put("taa", "gd");
    mappings.put("tA", "ge");
    mappings.put("tAa", "gE");
    mappings.put("tAA", "gE");
    mappings.put("ti", "á");
    mappings.put("tii", "à");
    mappings.put("tu", "gq");
    mappings.put("tuu", "gQ");
    mappings.put("tru", "gD");
    mappings.put("truu", "gDD");
    mappings.put("te", "fg");
    mappings.put("tai", "ffg");
    mappings.put("tee", "fÜ");
    mappings.put("to", "fgd");
    mappings.put("too", "fgda");
    mappings.put("too", "fgda");
    mappings.put("tau", "fg!");
    mappings.put("taH", "gx");
    mappings.put("tax", "gx");
    mappings.put("tazn", "gx");
    mappings.put("taX", "gX");
    mappings.put("tya", "gH");
    mappings.put("tra", "g%");
    mappings.put("tro", "fg%d");
    mappings.put("troo", "fg%da");
    mappings.put("tri", "g%s");
    mappings.put("trii", "g%S");
    mappings.put("tre", "fg%");
    mappings.put("tree", "fga%");
    // The bare stem is a single character, reused after 'f' in 'tee' -> 'fÜ'.
    mappings.put("t", "Ü");
    // Ra
    mappings.put("ra", "r");
    mappings.put("raa", "rd");
    mappings.put("rA", "/");
    mappings.put("rAa", "?");
    mappings.put("rAA", "?");
    mappings.put("ri", "ß");
    mappings.put("rii", "Í");
    mappings.put("ru", "re");
    mappings.put("ruu", "rE");
    mappings.put("rru", "rD");
    mappings.put("rruu", "rDD");
    mappings.put("re", "fr");
    mappings.put("rai", "ffr");
    mappings.put("ree", "f¾");
    mappings.put("ro", "frd");
    mappings.put("roo", "frda");
    mappings.put("rau", "fr!");
    mappings.put("raH", "rx");
    // Here 'rax' takes the capital 'X' ('rX'), while in the Ka block 'kax' -> 'lx' uses lowercase.
    // The 'x' form is set per block.
    mappings.put("rax", "rX");
    mappings.put("razr", "rX");

    // 'rra' appends 'H', the same ending the 'ya' keys use in other blocks.
    mappings.put("rra", "rH");

    mappings.put("r", "¾");
    // Na
    mappings.put("na", "k");
    mappings.put("naa", "kd");
    mappings.put("nA", "ke");
    mappings.put("nAa", "kE");
    mappings.put("nAA", "kE");
    mappings.put("ni", "ks");
    mappings.put("nii", "kS");
    mappings.put("nu", "kq");
    mappings.put("nuu", "kQ");
    mappings.put("nru", "kD");
    mappings.put("nruu", "kDD");
    mappings.put("ne", "fk");
    mappings.put("nai", "ffk");
    mappings.put("nee", "fka");
    mappings.put("no", "fkd");
    mappings.put("noo", "fkda");
    mappings.put("nau", "fk!");
    mappings.put("naH", "kx");
    mappings.put("nax", "kX");
    mappings.put("nazn", "kX");

    mappings.put("nya", "kH");
    mappings.put("n", "ka");
    // La
    mappings.put("La", "<");
    mappings.put("Laa", "<d");
    mappings.put("LA", "<e");
    mappings.put("LAa", "<E");
    mappings.put("LAA", "<E");
    mappings.put("Li", "<s");
    mappings.put("Lii", "<S");
    mappings.put("Lu", "<=");
    mappings.put("Luu", "<+");
    mappings.put("Lru", "<D");
    mappings.put("Lruu", "<DD");
    mappings.put("Le", "f<");
    mappings.put("Lai", "ff<");
    mappings.put("Lee", "f<a");
    mappings.put("Lo", "f<d");
    mappings.put("Loo", "f<da");
    mappings.put("Lau", "f<!");
    mappings.put("LaH", "<x");
    mappings.put("Lax", "<X");
    mappings.put("LazL", "<X");

    mappings.put("Lya", "<H");

    mappings.put("L", "<a");
    // Va
    mappings.put("va", "j");
    mappings.put("vaa", "jd");
    mappings.put("vA", "je");
    mappings.put("vAa", "jE");
    mappings.put("vAA", "jE");
    mappings.put("vru", "jD");
    mappings.put("vi", "ú");
    mappings.put("vii", "ù");
    mappings.put("vu", "jq");
    mappings.put("vuu", "jQ");
    mappings.put("wru", "jD");
    mappings.put("vruu", "jDD");
    mappings.put("ve", "fj");
    mappings.put("vai", "ffj");
    mappings.put("vee", "fõ");
    mappings.put("vo", "fjd");
    mappings.put("voo", "fjda");
    mappings.put("vau", "fj!");
    mappings.put("vaH", "jx");
    mappings.put("vazv", "jX");
    mappings.put("vya", "jH");
    mappings.put("vyaa", "jHd");
    mappings.put("wyaa", "jHd");
    mappings.put("v", "õ");
    // Wa
    mappings.put("wa", "j");
    mappings.put("waa", "jd");
    mappings.put("wA", "je");
    mappings.put("wAa", "jE");
    mappings.put("wAA", "jE");
    mappings.put("wi", "ú");
    mappings.put("wii", "ù");
    mappings.put("wu", "jq");
    mappings.put("wuu", "jQ");
    mappings.put("wru", "jD");
    mappings.put("wruu", "jDD");
    mappings.put("we", "fj");
    mappings.put("wai", "ffj");
    mappings.put("wee", "fõ");
    mappings.put("wo", "fjd");
    mappings.put("woo", "fjda");
    mappings.put("wau", "fj!");
    mappings.put("waH", "jx");
    mappings.put("wazw", "jX");
    mappings.put("wya", "jH");
    mappings.put("w", "õ");
    // Ca
    mappings.put("cha", "p");
    mappings.put("chha", "P");
    mappings.put("chaa", "pd");
    mappings.put("chA", "pe");
    mappings.put("chAa", "pE");
    mappings.put("chAA", "pE");
    mappings.put("chi", "Ñ");
    mappings.put("chii", "pS");
    mappings.put("chu", "p=");
    mappings.put("chuu", "p+");
    mappings.put("chru", "pD");
    mappings.put("chruu", "pDD");
    mappings.put("che", "fp");
    mappings.put("chai", "ffp");
    mappings.put("chee", "fÉ");
    mappings.put("cho", "fpd");
    mappings.put("choo", "fpda");
    mappings.put("chau", "fp!");
    mappings.put("chaH", "px");
    mappings.put("chax", "pX");
    mappings.put("chya", "pH");
    mappings.put("ch", "É");
    // Sa
    mappings.put("sa", "i");
    mappings.put("saa", "id");
    mappings.put("sA", "ie");
    mappings.put("sAa", "iE");
    mappings.put("sAA", "iE");
    mappings.put("si", "is");
    mappings.put("six", "isx");
    mappings.put("sii", "iS");
    mappings.put("su", "iq");
    mappings.put("suu", "iQ");
    mappings.put("sru", "iD");
    mappings.put("sruu", "iDD");
    mappings.put("se", "fi");
    mappings.put("sai", "ffi");
    mappings.put("see", "fia");
    mappings.put("so", "fid");
    mappings.put("soo", "fida");
    mappings.put("sau", "fi!");
    mappings.put("sax", "ix");
    mappings.put("sazs", "iX");
    mappings.put("sya", "iH");
    mappings.put("s", "ia");
    // Sha
    mappings.put("sha", "Y");
    mappings.put("shra", "Y%");
    mappings.put("shraa", "Y%d");
    mappings.put("shaa", "Yd");
    mappings.put("shA", "Ye");
    mappings.put("shAa", "YE");
    mappings.put("shAA", "YE");
    mappings.put("shi", "Ys");
    mappings.put("shii", "YS");
    mappings.put("shu", "Y=");
    mappings.put("shuu", "Y+");
    mappings.put("shru", "YD");
    mappings.put("shruu", "YDD");
    mappings.put("she", "fY");
    mappings.put("shai", "ffY");
    mappings.put("shee", "fYa");
    mappings.put("sho", "fYd");
    mappings.put("shoo", "fYda");
    mappings.put("shau", "fY!");
    mappings.put("shaH", "Yx");
    mappings.put("shax", "YX");
    mappings.put("shazsh", "YX");
    mappings.put("shya", "YH");
    mappings.put("sh", "Ya");
    mappings.put("shri", "Y%s");
    mappings.put("shrii", "Y%S");
    // Sha
    mappings.put("Sa", "I");
    mappings.put("Saa", "Id");
    mappings.put("SA", "Ie");
    mappings.put("SAa", "IE");
    mappings.put("SAA", "IE");
    mappings.put("Si", "Is");
    mappings.put("Sii", "IS");
    mappings.put("Su", "I=");
    mappings.put("Suu", "I+");
    mappings.put("Sru", "ID");
    mappings.put("Sruu", "IDD");
    mappings.put("Se", "fI");
    mappings.put("Sai", "ffI");
    mappings.put("See", "fIa");
    mappings.put("So", "fId");
    mappings.put("Soo", "fIda");
    mappings.put("Sau", "fI!");
    mappings.put("SaH", "Ix");
    mappings.put("Sax", "IX");
    mappings.put("SazS", "IX");
    mappings.put("Sya", "IH");
    mappings.put("S", "Ia");
    // fa
    mappings.put("fa", "*");
    mappings.put("faa", "*d");
    mappings.put("fA", "*e");
    mappings.put("fAa", "*E");
    mappings.put("fAA", "*E");
    mappings.put("fi", "*s");
    mappings.put("fii", "*S");
    mappings.put("fu", "*=");
    mappings.put("fuu", "*+");
    mappings.put("fru", "*D");
    mappings.put("fruu", "*DD");
    mappings.put("fe", "f*");
    mappings.put("fai", "ff*");
    mappings.put("fee", "f*a");
    mappings.put("fo", "f*d");
    mappings.put("foo", "f*da");

    mappings.put("fau", "f*!");
    mappings.put("faH", "*x");
    mappings.put("fax", "*X");
    mappings.put("fazf", "*X");

    mappings.put("fya", "*H");

    mappings.put("f", "*a");
    // gha
    mappings.put("gha", ">");
    mappings.put("ghaa", ">d");
    mappings.put("ghA", ">e");
    mappings.put("ghAa", ">E");
    mappings.put("ghAA", ">E");
    mappings.put("ghi", ">s");
    mappings.put("ghii", ">S");
    mappings.put("ghu", ">=");
    mappings.put("ghuu", ">+");
    mappings.put("ghru", ">D");
    mappings.put("ghruu", ">DD");
    mappings.put("ghe", "f>");
    mappings.put("ghai", "ff>");
    mappings.put("ghee", "f>a");
    mappings.put("gho", "f>d");
    mappings.put("ghoo", "f>da");
    mappings.put("ghau", "f>!");
    mappings.put("ghaH", ">x");

    mappings.put("ghax", ">X");
    mappings.put("ghazgh", ">X");
    mappings.put("ghya", ">H");
    mappings.put("gh", ">a");
    // bha
    mappings.put("bha", "N");
    mappings.put("bhaa", "Nd");
    mappings.put("bhA", "Ne");
    mappings.put("bhAa", "NE");
    mappings.put("bhAA", "NE");
    mappings.put("bhi", "Ns");
    mappings.put("bhii", "NS");
    mappings.put("bhu", "N=");
    mappings.put("bhuu", "N+");
    mappings.put("bhru", "ND");
    mappings.put("bhruu", "NDD");
    mappings.put("bhe", "fN");
    mappings.put("bhai", "ffN");
    mappings.put("bhee", "fNa");
    mappings.put("bho", "fNd");
    mappings.put("bhoo", "fNda");
    mappings.put("bhau", "fN!");
    mappings.put("bhaH", "Nx");
    mappings.put("bhax", "NX");
    mappings.put("bhazbh", "NX");
    mappings.put("bhya", "NH");
    mappings.put("bh", "Na");
    // Na
    mappings.put("Na", "K");
    mappings.put("Naa", "Kd");
    mappings.put("NA", "Ke");
    mappings.put("NAa", "KE");
    mappings.put("NAA", "KE");
    mappings.put("Ni", "Ks");
    mappings.put("Nii", "KS");
    mappings.put("Nu", "Kq");
    mappings.put("Nuu", "KQ");
    mappings.put("Nru", "KD");
    mappings.put("Nruu", "KDD");
    mappings.put("Ne", "fK");
    mappings.put("Nai", "ffK");
    mappings.put("Nee", "fKa");
    mappings.put("No", "fKd");
    mappings.put("Noo", "fKda");
    mappings.put("Nau", "fK!");
    mappings.put("NaH", "Kx");
    mappings.put("Nax", "KX");
    mappings.put("NazN", "KX");
    mappings.put("Nya", "KH");
    mappings.put("N", "Ka");
    // Ja
    mappings.put("ja", "c");
    mappings.put("jaa", "cd");
    mappings.put("jA", "ce");
    mappings.put("jAa", "cE");
    mappings.put("jAA", "cE");
    mappings.put("ji", "cs");
    mappings.put("jii", "cS");
    mappings.put("ju", "c=");
    mappings.put("juu", "c+");
    mappings.put("jru", "cD");
    mappings.put("jruu", "cDD");
    mappings.put("je", "fc");
    mappings.put("jai", "ffc");
    mappings.put("jee", "fca");
    mappings.put("jo", "fcd");
    mappings.put("joo", "fcda");
    mappings.put("jau", "fc!");
    mappings.put("jaH", "cx");
    mappings.put("jax", "cX");
    mappings.put("jazj", "cX");
    mappings.put("jya", "cH");
    mappings.put("j", "Ê");
    // ma
    mappings.put("ma", "u");
    mappings.put("mru", "uD");
    mappings.put("maa", "ud");
    mappings.put("mA", "ue");
    mappings.put("mAa", "uE");
    mappings.put("mAA", "uE");
    mappings.put("mi", "ñ");
    mappings.put("mii", "ó");
    mappings.put("mu", "uq");
    mappings.put("muu", "uQ");
    mappings.put("mru", "uD");
    mappings.put("mruu", "uDD");
    mappings.put("me", "fu");
    mappings.put("mai", "ffu");
    mappings.put("mee", "fï");
    mappings.put("mo", "fud");
    mappings.put("moo", "fuda");
    mappings.put("mau", "fu!");
    mappings.put("maH", "ux");
    mappings.put("max", "ux");
    mappings.put("mazm", "ux");
    mappings.put("maX", "uX");
    mappings.put("mya", "uH");
    mappings.put("m", "ï");
    // la
    mappings.put("la", ",");
    mappings.put("laa", ",d");
    mappings.put("lA", ",e");
    mappings.put("lAa", ",E");
    mappings.put("lAA", ",E");
    mappings.put("li", ",s");
    mappings.put("lii", ",S");
    // 'lu' and 'luu' are single characters instead of ',' plus a suffix.
    mappings.put("lu", "¨");
    mappings.put("luu", "Æ");
    mappings.put("lru", ",D");
    mappings.put("lruu", ",DD");
    mappings.put("le", "f,");
    mappings.put("lai", "ff,");
    mappings.put("lee", "f,a");
    mappings.put("lo", "f,d");
    mappings.put("loo", "f,da");
    mappings.put("lau", "f,!");
    mappings.put("laH", ",x");
    mappings.put("lax", ",x");
    mappings.put("laax", ",dx");
    mappings.put("lazl", ",x");
    mappings.put("laX", ",X");
    mappings.put("lya", ",H");
    mappings.put("l", ",a");
    // Ya
    mappings.put("ya", "h");
    mappings.put("yaa", "hd");
    mappings.put("yA", "he");
    mappings.put("yAa", "hE");
    mappings.put("yAA", "hE");
    mappings.put("yi", "hs");
    mappings.put("yii", "hS");
    mappings.put("yu", "hq");
    mappings.put("yuu", "hQ");
    mappings.put("yru", "hD");
    mappings.put("yruu", "hDD");
    mappings.put("ye", "fh");
    mappings.put("yai", "ffh");
    mappings.put("yee", "fha");
    mappings.put("yo", "fhd");
    mappings.put("yoo", "fhda");
    mappings.put("yau", "fh!");
    mappings.put("yaH", "hx");
    mappings.put("yazy", "hX");
    mappings.put("yya", "hH");
    mappings.put("y", "ha");
    // ha
    mappings.put("ha", "y");
    mappings.put("haa", "yd");
    mappings.put("hA", "ye");
    mappings.put("hAa", "yE");
    mappings.put("hAA", "yE");
    mappings.put("hi", "ys");
    mappings.put("hii", "yS");
    mappings.put("hu", "yq");
    mappings.put("huu", "yQ");
    mappings.put("hru", "yD");
    mappings.put("hruu", "yDD");
    mappings.put("he", "fy");
    mappings.put("hai", "ffy");
    mappings.put("hee", "fya");
    mappings.put("ho", "fyd");
    mappings.put("hoo", "fyda");
    mappings.put("hoo", "fyda");
    mappings.put("hau", "fy!");
    mappings.put("haH", "yx");
    mappings.put("hax", "yx");
    mappings.put("haX", "yX");
    mappings.put("h", "ya");

    

    //Non-alpha 
    mappings.put("\n", "\n");
    // Punctuation keys map to other punctuation, for example '.' -> an apostrophe and ':' -> '('.
    mappings.put(".", "'");
    mappings.put(":", "(");
    mappings.put("*", ")");
    // '-' is put three times in this section, and '%' and '=' twice each, all with identical
    // values, so the repeats change nothing.
    mappings.put("-", "-");
    mappings.put("?", "@");
    mappings.put(")", "&");
    mappings.put("(", "^");
    mappings.put("-", "-");
    mappings.put("%", "]");
    mappings.put("=", "}");
    mappings.put("+", "¬");
    mappings.put("-", "-");
    mappings.put("%", "]");;
    mappings.put("=", "}");

    mappings.put("!", "!");
    mappings.put("#", "#");
    mappings.put("$", "$");
    // The comma maps to a double-quote character.
    mappings.put(",", "\"");
    // '/' and '$' both map to '$', another case where two keys share one value.
    mappings.put("/", "$");
    mappings.put("<", "<");
    mappings.put(">", ">");
    mappings.put("@", "@");
    mappings.put("[", "[");
    mappings.put("]", "]");

    

    // Composites
    mappings.put("kha", "L");
    mappings.put("khaa", "Ld");
    mappings.put("kh", "Ä");
    mappings.put("khi", "Å");
    // Replaces the '>' value set in the gha block, so 'gha' now shares 'Å' with 'khi'.
    mappings.put("gha", "Å");
    mappings.put("chha", "P");
    mappings.put("chhaa", "Pd");
    // Capital 'Ja' is a separate key from lowercase 'ja' -> 'c'.
    mappings.put("Ja", "®");
    mappings.put("Jaa", "®d");
    mappings.put("Ji", "¯");
    mappings.put("Jii", "°");
    mappings.put("Ta", "G");
    mappings.put("Taa", "Gd");
    mappings.put("zge", "fÕ");
    mappings.put("zgee", "fÕa");
    mappings.put("zga", "Õ");
    mappings.put("zgaa", "Õd");
    mappings.put("zgA", "Õe");
    mappings.put("zgAa", "ÕE");
    mappings.put("zgAA", "ÕE");
    mappings.put("zgi", "Õs");
    mappings.put("zgii", "ÕS");
    mappings.put("zgu", "Õ=");
    mappings.put("zguu", "Õ+");
    // 'zba' and 'Ba' map to the same value 'U', as do 'zbaa'/'Baa', 'zbu'/'Bu' and 'zbuu'/'Buu'.
    mappings.put("zba", "U");
    mappings.put("zbaa", "Ud");
    mappings.put("zbo", "fUd");
    mappings.put("zboo", "fUda");
    mappings.put("zbu", "Uq");
    mappings.put("zbuu", "UQ");
    // Overrides the earlier 'Lu' -> '<=' entry, so lookups of 'Lu' return '¿'.
    mappings.put("Lu", "¿");
    // The value '[' is also what the key '[' maps to, so the two keys share a value.
    mappings.put("zka", "[");
    mappings.put("zkaa", "[d");
    mappings.put("zdha", "|");
    mappings.put("zdhaa", "|d");
    mappings.put("zdhu", "÷");
    mappings.put("zdhuu", "ª");
    mappings.put("zdhi", "|s");
    mappings.put("zdhii", "|S");
    // 'Bee' -> 'fò' repeats the 'f' plus bare-stem pattern with 'B' -> 'ò'.
    mappings.put("B", "ò");
    mappings.put("Ba", "U");
    mappings.put("Baa", "Ud");
    mappings.put("Bi", "ô");
    mappings.put("Bii", "ö");
    mappings.put("Bu", "Uq");
    mappings.put("Buu", "UQ");
    mappings.put("Be", "fU");
    mappings.put("Bee", "fò");

    // Numbers
    mappings.put("1", "1");
    mappings.put("2", "2");
    mappings.put("3", "3");
    mappings.put("4", "4");
    mappings.put("5", "5");
    mappings.put("6", "6");
    mappings.put("7", "7");
    mappings.put("8", "8");
    mappings.put("9", "9");
    mappings.put("0", "0");

    // Whitespace 
    mappings.put(" ", " ");

  }
}
