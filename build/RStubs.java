import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Library R classes without a full copy per library: the app's R gets non-final nested classes,
 * and each AAR package gets an R whose nested classes extend them, so library code reads the app's ids.
 * Arguments: the aapt output dir, the app package, the AAR packages joined by ':'.
 */
public class RStubs {
    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[0]);
        String app = args[1];
        Path appR = out.resolve(app.replace('.', '/')).resolve("R.java");
        String source = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, source);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(source);
        while (m.find()) types.add(m.group(1));
        Set<String> done = new HashSet<>(List.of(app));
        for (String pkg : args.length > 2 ? args[2].split(":") : new String[0]) {
            if (pkg.isBlank() || !done.add(pkg) || Files.exists(out.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) r.append("    public static final class ").append(t).append(" extends ").append(app).append(".R.").append(t).append(" {}\n");
            Path dir = Files.createDirectories(out.resolve(pkg.replace('.', '/')));
            Files.writeString(dir.resolve("R.java"), r.append("}\n").toString());
        }
    }
}
