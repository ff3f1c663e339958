// Rewrites the support-library class names in the joined AAR classes to their AndroidX names, as
// an Android build's jetifier does (SmartRefreshLayout 2.x is built against the support library).
// The design library (CoordinatorLayout, AppBarLayout) is not linked: SmartRefreshLayout's
// DesignUtil.checkCoordinatorLayout, which only hooks into it, becomes an empty method, as it acts
// without that library on Android (where it fails inside its own catch); the JVM's verifier would
// refuse the class instead.
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
    private static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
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
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path path : classes) {
            byte[] in = Files.readAllBytes(path);
            if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
            ClassWriter writer = new ClassWriter(0);
            ClassVisitor target = writer;
            if (path.endsWith(Paths.get("com/scwang/smart/refresh/layout/util/DesignUtil.class"))) {
                target = new ClassVisitor(Opcodes.ASM9, writer) {
                    @Override
                    public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                        MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                        if (!name.equals("checkCoordinatorLayout")) return mv;
                        mv.visitCode();
                        mv.visitInsn(Opcodes.RETURN);
                        mv.visitMaxs(0, 3);
                        mv.visitEnd();
                        return null;
                    }
                };
            }
            new ClassReader(in).accept(new ClassRemapper(target, remapper), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
