import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks AARs for a Maven build and makes their res/ readable by aapt1 (Debian's aapt).
 *
 * <p>Run with the JDK's single-file launcher: {@code java AarRes.java unpack <aar-files-dir> <out-dir>},
 * then, after aapt wrote the app's R.java, {@code java AarRes.java rstubs <gen-dir> <app-package> <packages>}.
 * For each {@code *.aar} it extracts classes.jar, libs/*.jar, res/** and AndroidManifest.xml into
 * {@code <out-dir>/<aar name>/}, then rewrites the aapt2-only constructs that aapt1 rejects:
 * {@code <id name=".."/>} becomes {@code <item type="id" name=".."/>}; {@code <macro>} definitions
 * are removed and every {@code @macro/x} reference in that library is replaced by the macro's
 * text; a {@code format} on an {@code android:} attribute inside a declare-styleable is dropped;
 * a {@code <dimen>} holding a fraction ({@code 30%}) becomes an {@code <item type="dimen"
 * format="fraction">}; outside values/, a forward reference {@code ="@id/x"} becomes {@code ="@+id/x"}.
 * Finally it writes {@code <out-dir>/aapt.properties} with {@code aar.res.args} (the -S list) and
 * {@code aar.packages} (the --extra-packages list), in file-name order.
 *
 * <p>{@code java AarRes.java sources <out-list> <dest> <base> <root:root...>} copies every .kt and
 * .java file under each root (relative to {@code <base>}) into {@code <dest>/<last name of the root>/}
 * (or {@code <dest>/<name>/} for a root written {@code root>name}),
 * except the paths that {@code <out-list>} names (one path a line, relative to {@code <base>};
 * {@code #} starts a comment). The compilers read {@code <dest>}, so what is listed stays out.
 */
public final class AarRes {
    private static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    private static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
    private static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    private static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile(
            "<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>|<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>");
    private static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        if (args.length == 3 && args[0].equals("unpack")) {
            unpack(Path.of(args[1]), Path.of(args[2]));
        } else if (args.length == 5 && args[0].equals("sources")) {
            sources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4]);
        } else if (args.length == 4 && args[0].equals("rstubs")) {
            rstubs(Path.of(args[1]), args[2], args[3]);
        } else {
            throw new IllegalArgumentException("usage: unpack <aar-files> <out> | rstubs <gen-dir> <app-package> <pkg:pkg:...>"
                    + " | sources <out-list> <dest> <base> <root:root:...>");
        }
    }

    private static void sources(Path outList, Path dest, Path base, String roots) throws IOException {
        Set<String> out = new LinkedHashSet<>();
        if (Files.exists(outList)) {
            for (String line : Files.readAllLines(outList, StandardCharsets.UTF_8)) {
                String p = line.replaceFirst("#.*", "").trim();
                if (!p.isEmpty()) {
                    out.add(p);
                }
            }
        }
        deleteTree(dest);
        int copied = 0;
        int left = 0;
        for (String root : roots.split(":")) {
            String[] fromTo = root.split(">");  // root>name copies the root into dest/name
            Path from = base.resolve(fromTo[0]);
            Path to = dest.resolve(fromTo.length > 1 ? fromTo[1] : from.getFileName().toString());
            Files.createDirectories(to);
            if (!Files.isDirectory(from)) {
                continue;
            }
            List<Path> files = new ArrayList<>();
            try (Stream<Path> s = Files.walk(from)) {
                s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).forEach(files::add);
            }
            for (Path f : files) {
                if (out.contains(base.relativize(f).toString().replace('\\', '/'))) {
                    left++;
                    continue;
                }
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        System.out.println("AarRes: " + copied + " source files in the build, " + left + " listed in " + outList.getFileName());
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        List<Path> all = new ArrayList<>();
        try (Stream<Path> s = Files.walk(dir)) {
            s.forEach(all::add);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            Files.delete(all.get(i));
        }
    }

    /**
     * aapt1's --extra-packages writes a full copy of the app's R.java (2.6 MB here) for every
     * library package. Instead: make the app R's inner classes non-final and give each library
     * package an R whose inner classes extend them. Library bytecode reads e.g.
     * androidx/core/R$id.foo with getstatic, which the JVM resolves through the superclass.
     */
    private static void rstubs(Path gen, String appPackage, String packages) throws IOException {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR, StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(r);
        List<String> kinds = new ArrayList<>();
        while (m.find()) {
            kinds.add(m.group(1));
        }
        Files.writeString(appR, r.replaceAll("public static final class (\\w+) \\{", "public static class $1 {"), StandardCharsets.UTF_8);
        int n = 0;
        for (String p : new LinkedHashSet<>(List.of(packages.split(":")))) {
            if (p.isEmpty() || p.equals(appPackage)) {
                continue;
            }
            StringBuilder b = new StringBuilder("package ").append(p).append(";\n\n/** Generated by AarRes: every field is inherited from ")
                    .append(appPackage).append(".R. */\npublic final class R {\n    private R() {}\n");
            for (String k : kinds) {
                b.append("    public static final class ").append(k).append(" extends ").append(appPackage).append(".R.").append(k).append(" {}\n");
            }
            b.append("}\n");
            Path f = gen.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString(), StandardCharsets.UTF_8);
            n++;
        }
        System.out.println("AarRes: " + n + " library R classes extend " + appPackage + ".R (" + String.join(", ", kinds) + ")");
    }

    private static void unpack(Path in, Path out) throws IOException {
        List<Path> aars = new ArrayList<>();
        try (Stream<Path> s = Files.list(in)) {
            s.filter(p -> p.getFileName().toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = out.resolve(name);
            unzip(aar, dir);
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest, StandardCharsets.UTF_8));
                if (m.find()) {
                    packages.add(m.group(1));
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixRes(res);
                resDirs.add(res.toAbsolutePath().toString());
            }
        }
        StringBuilder props = new StringBuilder();
        props.append("aar.res.args=");
        for (String d : resDirs) {
            props.append(" -S ").append(d);
        }
        props.append('\n').append("aar.packages=").append(String.join(":", packages)).append('\n');
        Files.writeString(out.resolve("aapt.properties"), props.toString(), StandardCharsets.UTF_8);
        System.out.println("AarRes: " + aars.size() + " AARs, " + resDirs.size() + " res dirs, " + packages.size() + " packages");
    }

    private static void unzip(Path aar, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                boolean wanted = n.equals("classes.jar") || n.equals("AndroidManifest.xml")
                        || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/");
                if (!wanted || e.isDirectory()) {
                    continue;
                }
                Path target = dir.resolve(n).normalize();
                if (!target.startsWith(dir)) {
                    throw new IOException("bad entry " + n + " in " + aar);
                }
                Files.createDirectories(target.getParent());
                Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void fixRes(Path res) throws IOException {
        List<Path> xmls = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xmls::add);
        }
        Map<String, String> macros = new LinkedHashMap<>();
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) {
                continue;
            }
            String t = Files.readString(x, StandardCharsets.UTF_8);
            String orig = t;
            Matcher m = MACRO.matcher(t);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
            t = MACRO.matcher(t).replaceAll("");
            t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
            t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll(r -> "<attr name=\"" + (r.group(1) != null ? r.group(1) : r.group(2)) + "\"/>");
            if (!t.equals(orig)) {
                Files.writeString(x, t, StandardCharsets.UTF_8);
            }
        }
        for (Path x : xmls) {
            String t = Files.readString(x, StandardCharsets.UTF_8);
            String orig = t;
            if (!x.getParent().getFileName().toString().startsWith("values")) {
                // aapt2 accepts a forward @id/x; aapt1 wants it created: @+id/x
                t = t.replace("=\"@id/", "=\"@+id/");
            }
            for (int round = 0; round < 5 && t.contains("@macro/"); round++) {
                t = MACRO_REF.matcher(t).replaceAll(r -> {
                    String v = macros.get(r.group(1));
                    if (v == null) {
                        throw new IllegalStateException("unknown macro " + r.group() + " in " + x);
                    }
                    return Matcher.quoteReplacement(v);
                });
            }
            if (!t.equals(orig)) {
                Files.writeString(x, t, StandardCharsets.UTF_8);
            }
        }
    }
}
