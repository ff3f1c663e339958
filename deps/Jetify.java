/*
 * Rewrites in place every .class file under the folder in args[0] whose bytes hold the text
 * android/support/: ASM reads it, a ClassRemapper renames each type reference through the prefix
 * table, and the result overwrites the same file. Other files are left as they are.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the classes under a folder that still name the old support library at its AndroidX
 * classes, as Android's build does for such libraries. link.sh runs it on SmartRefreshLayout's
 * classes, whose AARs on Maven Central are built against that library.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes folder>
 */
public class Jetify {
    // The longest matching prefix wins.
    static final Map<String, String> PREFIXES = Map.of(
        "android/support/annotation/", "androidx/annotation/",
        "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
        "android/support/v4/view/", "androidx/core/view/",
        "android/support/v4/widget/", "androidx/core/widget/",
        "android/support/v4/content/", "androidx/core/content/",
        "android/support/v4/app/", "androidx/fragment/app/",
        "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
        "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
        "android/support/design/widget/", "com/google/android/material/appbar/");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                String best = null;
                for (String prefix : PREFIXES.keySet()) {
                    // For android/support/v4/view/ViewPager$OnPageChangeListener both the v4/view/
                    // key and the ViewPager key match; the ViewPager key is longer, so the name
                    // becomes androidx/viewpager/widget/ViewPager$OnPageChangeListener.
                    if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) best = prefix;
                }
                // Names that no key starts, including every non-support name, come back unchanged.
                return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
            }
        };
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                // Latin-1 maps each byte to one char, so the constant pool's ASCII names can be
                // searched as text, sparing classes with nothing to rename.
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) continue;
                // Flags 0 make the writer copy frames and stack sizes as visited; renaming types
                // doesn't change them.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
