import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * SmartRefreshLayout's AARs are built against the old support library and are meant to be "jetified" by the
 * Android Gradle plugin. This does the same for the few names they use: it rewrites the support-library class
 * names in the constant pool of every .class file below the given folders to their AndroidX names.
 *
 * java Jetify.java <folder> [<folder>...]
 */
public class Jetify {
  /**
   * Order matters: replacements run in sequence, so specific names must precede the prefixes that
   * also match them, e.g. v4/view/ViewPager before v4/view/.
   */
  static final String[][] MAP = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  public static void main(String[] args) throws IOException {
    int changed = 0;
    for (String dir : args) {
      List<Path> classes;
      try (Stream<Path> s = Files.walk(Paths.get(dir))) {
        classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
      }
      for (Path p : classes) {
        byte[] in = Files.readAllBytes(p), out = rewrite(in);
        if (out != null) {
          Files.write(p, out);
          changed++;
        }
      }
    }
    System.out.println("Jetify: " + changed + " classes rewritten");
  }

  /** The class file with its Utf8 constants mapped, or null when none names the support library. */
  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt()); // magic
    out.writeInt(in.readInt()); // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    boolean any = false;
    // Constant pool index 0 is unused, so entries run from 1 to count - 1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF and writeUTF use modified UTF-8 with a two-byte length, the same form as a
        // class-file Utf8 entry, so a changed length is self-describing.
        case 1: { // Utf8
          String s = in.readUTF(), m = map(s);
          any |= !m.equals(s);
          out.writeUTF(m);
          break;
        }
        // Four-byte bodies: Integer, Float, the member refs, NameAndType, Dynamic, InvokeDynamic.
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
          out.writeInt(in.readInt());
          break;
        case 5: case 6: // Long, Double take two slots
          out.writeLong(in.readLong());
          // A Long or Double also occupies the next index, which has no entry of its own.
          i++;
          break;
        case 7: case 8: case 16: case 19: case 20:
          out.writeShort(in.readUnsignedShort());
          break;
        case 15:
          out.writeByte(in.readUnsignedByte());
          out.writeShort(in.readUnsignedShort());
          break;
        default:
          throw new IOException("unknown constant tag " + tag);
      }
    }
    // Null leaves the file untouched on disk, so main counts only real rewrites.
    if (!any) return null;
    // The rest refers to the pool only by index, and no entry was added or removed, so it is
    // copied unchanged.
    in.transferTo(out);
    return bytes.toByteArray();
  }

  static String map(String s) {
    // Descriptors such as Landroid/support/v4/app/Fragment; also match, since the search is by
    // substring.
    if (!s.contains("android/support/")) return s;
    for (String[] m : MAP) s = s.replace(m[0], m[1]);
    return s;
  }
}
