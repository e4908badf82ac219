import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Renumbers resource TYPE ids of package 0x7f after aapt v1, which insists that attr is type 0x01
 * ("First type is not attr!") while the app's given R.java has anim=0x7f01, attr=0x7f04.
 * public.xml is written with the two type bytes exchanged; this tool exchanges them back in
 *   - resources.arsc (type/typeSpec ids, type-name pool, every reference/attribute value, bag keys/parents)
 *   - every compiled XML in the .ap_ (resource map + typed attribute values)
 *   - the generated R.java files (library R classes),
 * then checks that every id of the given R.java equals the id aapt produced for that name.
 *
 * java RemapTypeIds.java <in.ap_> <out.ap_> <map e.g. 01:04,04:01> <aapt-gen dir> <given R.java> <aapt's app R.java>
 */
public class RemapTypeIds {
  /**
   * Identity map: a type not named in the map keeps its id.
   */
  static final int[] MAP = IntStream.range(0, 256).toArray();

  static int remap(int id) {
    // Only app package ids change; framework ids such as 0x01xxxxxx pass unchanged.
    if ((id >>> 24) != 0x7f) return id;
    // With 01:04, 0x7f010003 becomes 0x7f040003; package and entry bytes are kept.
    return (id & 0xff00ffff) | (MAP[(id >>> 16) & 0xff] << 16);
  }

  public static void main(String[] a) throws Exception {
    // Pairs should form a permutation, as in 01:04,04:01; a one-way pair leaves two types on one
    // id.
    for (String pair : a[2].split(",")) {
      String[] p = pair.split(":");
      MAP[Integer.parseInt(p[0], 16)] = Integer.parseInt(p[1], 16);
    }
    // The R.java files are rewritten before verify, so an aapt R.java under the gen dir is
    // compared in its remapped form.
    rewriteApk(Paths.get(a[0]), Paths.get(a[1]));
    Path gen = Paths.get(a[3]);
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) rewriteJava(r);
    }
    verify(Paths.get(a[4]), Paths.get(a[5]));
  }

  // ---------------------------------------------------------------- apk (zip)
  static void rewriteApk(Path in, Path out) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(in)));
         ZipOutputStream zout = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        // Each entry is read whole and edited in place, so its size never changes.
        byte[] data = zin.readAllBytes();
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // An entry whose first chunk is an XML tree (0x0003) is taken as compiled XML.
        if (e.getName().equals("resources.arsc")) data = arsc(b);
        else if (data.length >= 8 && b.getShort(0) == 0x0003) xml(b, 0);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        // ZipOutputStream needs size and CRC of a STORED entry before putNextEntry; deflated
        // entries get them from the stream.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          n.setSize(data.length);
          n.setCompressedSize(data.length);
          n.setCrc(crc.getValue());
        }
        zout.putNextEntry(n);
        zout.write(data);
        zout.closeEntry();
      }
    }
  }

  // ---------------------------------------------------------------- resources.arsc
  static byte[] arsc(ByteBuffer b) {
    // Walks the top-level chunks after the table header; only the package chunk with id 0x7f is
    // touched.
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos);
      pos += size;
    }
    return b.array();
  }

  static void value(ByteBuffer b, int v) { // Res_value at v: size u16, res0 u8, dataType u8, data u32
    int t = b.get(v + 3) & 0xff;
    // Reference, attribute, dynamic reference and dynamic attribute values hold resource ids;
    // other types hold plain data.
    if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) b.putInt(v + 4, remap(b.getInt(v + 4)));
  }

  static void pkg(ByteBuffer b, int p) {
    int headerSize = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
    // type-name pool: name of type id t is string t-1 -> permute its offset table
    int pool = p + b.getInt(p + 8 + 4 + 256);
    // The offset of the type-name pool follows the 8-byte header, the 4-byte package id and the
    // 256-byte name; count is at +8 and the offset table follows the pool header.
    int count = b.getInt(pool + 8), offs = pool + (b.getShort(pool + 2) & 0xffff);
    int[] old = new int[count];
    for (int i = 0; i < count; i++) old[i] = b.getInt(offs + 4 * i);
    // Only offsets move, the string bytes stay: with 01:04 the offset of string 0 goes to slot 3.
    for (int t = 1; t <= count; t++) {
      // A target above count would write past the offset table.
      if (MAP[t] > count) throw new IllegalStateException("type id " + MAP[t] + " beyond the " + count + " types");
      b.putInt(offs + 4 * (MAP[t] - 1), old[t - 1]);
    }
    b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // clear SORTED_FLAG
    // chunks after the pools: TYPE_SPEC (0x0202) followed by its TYPE (0x0201) chunks
    List<int[]> groups = new ArrayList<>(); // {newId, start, length}
    int pos = p + headerSize, end = p + size, firstTypeChunk = -1;
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, csize = b.getInt(pos + 4);
      if (type == 0x0202 || type == 0x0201) {
        if (firstTypeChunk < 0) firstTypeChunk = pos;
        // TYPE_SPEC and TYPE chunks both keep the type id at +8.
        int id = MAP[b.get(pos + 8) & 0xff];
        b.put(pos + 8, (byte) id);
        if (type == 0x0202) groups.add(new int[] {id, pos, csize});
        else {
          // A TYPE chunk before any TYPE_SPEC fails here, since no group is open yet.
          groups.get(groups.size() - 1)[2] += csize;
          typeChunk(b, pos);
        }
      } else if (firstTypeChunk >= 0) {
        // Any other chunk among the type chunks would be overwritten by the reordering, so it is
        // refused.
        throw new IllegalStateException("unexpected chunk 0x" + Integer.toHexString(type) + " among type chunks");
      }
      pos += csize;
    }
    // keep the type chunks in ascending id order, as aapt writes them
    byte[] sorted = new byte[end - firstTypeChunk];
    int w = 0;
    // Each spec moves as one block with its TYPE chunks; blocks go in ascending new id.
    groups.sort(Comparator.comparingInt(g -> g[0]));
    for (int[] g : groups) {
      System.arraycopy(b.array(), g[1], sorted, w, g[2]);
      w += g[2];
    }
    // The groups cover exactly firstTypeChunk to end, since nothing else is allowed there.
    System.arraycopy(sorted, 0, b.array(), firstTypeChunk, w);
  }

  static void typeChunk(ByteBuffer b, int c) {
    int headerSize = b.getShort(c + 2) & 0xffff, flags = b.get(c + 9) & 0xff;
    // Sparse and offset16 chunks lay out their entry offsets differently from what is read below.
    if (flags != 0) throw new IllegalStateException("sparse/offset16 type chunks are not produced by aapt v1");
    int entryCount = b.getInt(c + 12), entriesStart = b.getInt(c + 16);
    for (int i = 0; i < entryCount; i++) {
      // The offset table follows the chunk header; -1 marks an absent entry.
      int off = b.getInt(c + headerSize + 4 * i);
      if (off == -1) continue;
      int e = c + entriesStart + off;
      int esize = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
      if ((eflags & 0x0001) != 0) { // complex: parent u32 @8, count u32 @12, maps follow
        b.putInt(e + 8, remap(b.getInt(e + 8)));
        int n = b.getInt(e + 12), m = e + esize;
        // Each map is 12 bytes: a 4-byte attribute id, then an 8-byte Res_value.
        for (int k = 0; k < n; k++, m += 12) {
          b.putInt(m, remap(b.getInt(m)));
          value(b, m + 4);
        }
      } else {
        // A simple entry's value follows its header.
        value(b, e + esize);
      }
    }
  }

  // ---------------------------------------------------------------- compiled XML
  static void xml(ByteBuffer b, int x) {
    int pos = x + (b.getShort(x + 2) & 0xffff), end = x + b.getInt(x + 4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map: attribute name ids
        for (int i = pos + hs; i < pos + size; i += 4) b.putInt(i, remap(b.getInt(i)));
      } else if (type == 0x0102) { // start element
        int ext = pos + hs;
        // attributeStart, attributeSize and attributeCount of the element; each attribute's typed
        // value sits 12 bytes in, after namespace, name and raw value.
        int attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) value(b, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) { // cdata
        // The cdata's typed value follows its 4-byte data string reference.
        value(b, pos + hs + 4);
      }
      pos += size;
    }
  }

  // ---------------------------------------------------------------- R.java
  static final Pattern HEX = Pattern.compile("0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})");

  static void rewriteJava(Path f) throws IOException {
    String s = Files.readString(f, StandardCharsets.UTF_8);
    Matcher m = HEX.matcher(s);
    // Only the type byte is mapped, written in lowercase hex; the four entry digits are kept.
    StringBuilder out = new StringBuilder();
    while (m.find()) m.appendReplacement(out, String.format("0x7f%02x%s", MAP[Integer.parseInt(m.group(1), 16)], m.group(2)));
    m.appendTail(out);
    Files.writeString(f, out, StandardCharsets.UTF_8);
  }

  /**
   * Keys are "class.field" with the innermost class last seen, e.g. "id.tv_exchange"; fields
   * before any class get a leading dot.
   */
  static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  static final Pattern FIELD = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)\\s*;", Pattern.UNICODE_CHARACTER_CLASS);

  static Map<String, String> ids(Path r) throws IOException {
    Map<String, String> ids = new HashMap<>();
    String cls = "";
    for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
      // Hex is lowercased so "0x7F01..." and "0x7f01..." compare equal.
      Matcher c = CLASS.matcher(line), f = FIELD.matcher(line);
      if (c.find()) cls = c.group(1);
      else if (f.find()) ids.put(cls + "." + f.group(1), f.group(2).toLowerCase(Locale.ROOT));
    }
    return ids;
  }

  static void verify(Path given, Path aapt) throws IOException {
    Map<String, String> want = ids(given), got = ids(aapt);
    List<String> bad = new ArrayList<>();
    // Only names of the given R.java are checked; extra aapt names are ignored, and a missing one
    // shows as null.
    want.forEach((k, v) -> { if (!v.equals(got.get(k))) bad.add(k + " given " + v + " aapt " + got.get(k)); });
    if (!bad.isEmpty()) {
      Collections.sort(bad);
      System.err.println("R ids differ from the given R.java:\n  " + String.join("\n  ", bad));
      // The non-zero exit fails the build step.
      System.exit(1);
    }
    System.out.println("RemapTypeIds: " + want.size() + " ids of " + given + " match the resource table");
  }
}
