// Rewrites classes built against the old Android support library (android.support.*) to the
// AndroidX names of the libraries beside them, as Android's build does for such AARs (jetifier).
// Run by link.sh over those classes: java -cp "<asm jars>" Jetify.java <classes dir>
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /** Old prefix, new prefix: the first that matches wins. */
    private static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] pair : NAMES) {
                    if (name.startsWith(pair[0])) return pair[1] + name.substring(pair[0].length());
                }
                return name;
            }
        };
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            if (!new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            ClassWriter writer = new ClassWriter(0);
            ClassVisitor out = file.endsWith("DesignUtil.class") ? withoutDesignHook(writer) : writer;
            new ClassReader(bytes).accept(new ClassRemapper(out, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }

    /**
     * SmartRefreshLayout's hook into the design library's CoordinatorLayout returns at once: that
     * library is absent here, and the JVM (unlike Android) fails the whole class on verifying it.
     */
    private static ClassVisitor withoutDesignHook(ClassVisitor writer) {
        return new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor method = super.visitMethod(access, name, desc, signature, exceptions);
                if (!name.equals("checkCoordinatorLayout")) return method;
                method.visitCode();
                method.visitInsn(Opcodes.RETURN);
                method.visitMaxs(0, 3);
                method.visitEnd();
                return null;
            }
        };
    }
}
