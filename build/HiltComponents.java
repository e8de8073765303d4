import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Copies Application_HiltComponents.java for the Dagger pass without the entries of the classes
 * that are not in the build yet: their imports, their places in the components' implements lists
 * and their modules in the modules lists. A class counts as out when build/out-of-build.txt lists
 * its file, or, for an X_GeneratedInjector or X_HiltModules, the file of X. When nothing is out,
 * the copy is the file itself.
 *
 * <p>{@code java HiltComponents.java <out-list> <Application_HiltComponents.java> <copy>}
 */
public class HiltComponents {
    private static final Pattern IMPORT = Pattern.compile("^import ([\\w.]+);$");
    private static final Pattern MODULE = Pattern.compile("^\\s+([\\w.]+)\\.class,?$");
    private static final Pattern IMPLEMENTS = Pattern.compile("^(.* implements )(\\w[\\w.]*)(,| \\{)$");
    private static final Pattern ENTRY = Pattern.compile("^\\s+(\\w[\\w.]*)(,| \\{)$");

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java HiltComponents.java <out-list> <Application_HiltComponents.java> <copy>");
            System.exit(2);
        }
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String path = line.replaceFirst("#.*", "").trim();
            String fqn = path.replaceFirst("^(src/main/java|stubs)/", "").replaceFirst("\\.(kt|java)$", "");
            if (!path.isEmpty() && !fqn.equals(path)) {
                out.add(fqn.replace('/', '.'));
            }
        }
        List<String> lines = Files.readAllLines(Path.of(args[1]));
        String pkg = "";
        Set<String> dropped = new HashSet<>();
        List<String> copy = new ArrayList<>();
        int removed = 0;
        for (String line : lines) {
            if (line.startsWith("package ")) {
                pkg = line.substring(8, line.indexOf(';')).trim();
            }
            Matcher m;
            if ((m = IMPORT.matcher(line)).matches() && isOut(m.group(1), out)) {
                String name = m.group(1);
                dropped.add(name.substring(name.lastIndexOf('.') + 1));
            } else if ((m = MODULE.matcher(line)).matches() && isOut(qualified(m.group(1), pkg), out)) {
                // a module named by its full name
            } else if ((m = IMPLEMENTS.matcher(line)).matches() && isOut(m.group(2), pkg, dropped, out)) {
                copy.add(m.group(3).equals(",") ? m.group(1).stripTrailing() : m.group(1).replaceFirst("\\s*implements $", " {"));
            } else if ((m = ENTRY.matcher(line)).matches() && isOut(m.group(1), pkg, dropped, out)) {
                // an entry point or injector of a class out of the build
                if (m.group(2).equals(" {")) {
                    closeList(copy);
                }
            } else {
                copy.add(line);
                continue;
            }
            removed++;
        }
        Path dest = Path.of(args[2]);
        Files.createDirectories(dest.getParent());
        Files.write(dest, copy);
        System.out.println("HiltComponents: " + removed + " entries of out-of-build classes left out of " + dest);
    }

    /** A simple, nested or qualified name from the implements lists: imported, of the file's package, or in full. */
    private static boolean isOut(String name, String pkg, Set<String> dropped, Set<String> out) {
        String first = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        return dropped.contains(first) || isOut(qualified(name, pkg), out);
    }

    /** Ends the implements list at the last line kept, in place of the entry left out. */
    private static void closeList(List<String> copy) {
        int last = copy.size() - 1;
        copy.set(last, copy.get(last).replaceFirst("(,|\\s*implements)$", "") + " {");
    }

    private static String qualified(String name, String pkg) {
        return Character.isUpperCase(name.charAt(0)) ? pkg + "." + name : name;
    }

    /** True when the file of this class, of a class it is nested in, or of the class Hilt made it for, is out. */
    private static boolean isOut(String fqn, Set<String> out) {
        for (String name = fqn; ; name = name.substring(0, name.lastIndexOf('.'))) {
            if (out.contains(name)
                    || out.contains(name.replaceFirst("_(GeneratedInjector|HiltModules)$", ""))) {
                return true;
            }
            if (name.lastIndexOf('.') < 0) {
                return false;
            }
        }
    }
}
