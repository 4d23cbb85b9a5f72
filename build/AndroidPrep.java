/*
 * Turns the AAR dependencies listed in target/aars.txt into inputs a plain Java build can use.
 * main walks the list once: it jetifies any AAR whose classes still reference support-library
 * classes, unpacks it under target/aar, merges its classes.jar and libs jars into target/classes,
 * and collects its filtered res directory and R.txt. A single aapt run then compiles the app, stub
 * and library resources together, producing resources.ap_, the app's R.java and a merged R.txt.
 * writeR re-emits each library's declared symbols with the merged values, and a properties file
 * records the manifest, resource apk and package for tests.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by Maven in generate-sources (see pom.xml): prepares the Android parts that the Android Gradle
 * plugin would. For each AAR (target/aars.txt, in Maven's order) it jetifies support-library AARs, unpacks the
 * classes into target/classes, filters the resources for aapt v1, then runs aapt once for the app and writes one R
 * class per library package, and the test_config.properties that Robolectric reads.
 * Arguments: project dir, build dir, aapt command, framework-res.apk.
 */
public class AndroidPrep {
    /**
     * Project and build directories, made absolute; assigned at the start of main and read only
     * there.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String aapt = args[2], framework = args[3];
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path work = target.resolve("aar");
        // The unpack area is emptied first so directories from a previous run's AARs cannot linger
        // into this one.
        deleteTree(work);
        List<String> resDirs = new ArrayList<>();
        // Insertion order keeps, per package, the first AAR's R.txt as the file that later
        // same-package R.txt content is appended to, and fixes the order of the writeR calls.
        Map<String, Path> libraryRtxt = new LinkedHashMap<>();
        // The file is one line joined with the platform path separator; trim drops a trailing
        // newline, and empty pieces, e.g. from a doubled separator, are skipped below.
        String list = new String(Files.readAllBytes(target.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        for (String entry : list.split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File aar = new File(entry);
            // e.g. core-1.0.0.aar gives core-1.0.0, used as the unpack directory name even when a
            // jetified copy is unpacked.
            String name = aar.getName().replaceAll("\\.aar$", "");
            // The jetified copy is written to target/aar/jetified under the same file name and
            // replaces the original for the rest of this iteration.
            if (needsJetifier(aar)) aar = jetify(aar, work.resolve("jetified").resolve(aar.getName()).toFile());
            Path dir = work.resolve(name);
            unzip(aar, dir);
            Path classesJar = dir.resolve("classes.jar");
            // Classes go straight into target/classes, so a same-named file from a later archive
            // overwrites an earlier one.
            if (Files.exists(classesJar)) unzip(classesJar.toFile(), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path jar : jars) unzip(jar.toFile(), classes);
                }
            }
            Path res = dir.resolve("res");
            // A res tree holding only empty directories is left out; kept trees are rewritten in
            // place before aapt reads them.
            if (Files.isDirectory(res) && hasFiles(res)) {
                filterResources(res);
                resDirs.add(res.toString());
            }
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Libraries sharing a package get one R: a later R.txt is appended to the first one's
            // file, and writeR skips the repeated symbols. No package, or a missing or empty
            // R.txt, means no R for that library.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Path prev = libraryRtxt.get(pkg);
                if (prev != null) Files.write(prev, Files.readAllBytes(rtxt), StandardOpenOption.APPEND);
                else libraryRtxt.put(pkg, rtxt);
            }
        }

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = Files.createDirectories(target.resolve("symbols"));
        // -m makes aapt create package directories under -J, and --auto-add-overlay accepts
        // resources that appear only in later -S directories; the -S order is app res, then each
        // stub's res, then the libraries in list order.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        // Only subdirectories of stubs that contain a res folder are added; a missing stubs
        // directory makes newDirectoryStream throw.
        try (DirectoryStream<Path> stubs = Files.newDirectoryStream(base.resolve("stubs"), p -> Files.isDirectory(p.resolve("res")))) {
            for (Path stub : stubs) { cmd.add("-S"); cmd.add(stub.resolve("res").toString()); }
        }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(Arrays.asList("--output-text-symbols", symbols.toString(), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to this process's console, and a nonzero exit stops the build before
        // any library R is derived.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keyed by "type name": a line "int id imgBack 0x7f010001" gives key "id imgBack" and
        // value "0x7f010001". The split limit of 4 keeps an array value such as "{ 0x7f010001,
        // 0x7f010002 }" whole.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        // A library whose package equals the app's is skipped, since aapt already wrote that R
        // under -J.
        String appPackage = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        for (Map.Entry<String, Path> lib : libraryRtxt.entrySet()) {
            if (!lib.getKey().equals(appPackage)) writeR(lib.getKey(), lib.getValue(), values, gen);
        }

        // The properties end up in test-classes/com/android/tools/test_config.properties, a
        // classpath resource for the tests.
        Path config = Files.createDirectories(target.resolve("test-classes/com/android/tools"));
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        props.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        props.setProperty("android_custom_package", appPackage);
        try (OutputStream out = Files.newOutputStream(config.resolve("test_config.properties"))) {
            props.store(out, null);
        }
    }

    /** Non-androidx AARs whose classes still name the support library. */
    static boolean needsJetifier(File aar) throws IOException {
        // The path checks skip androidx and material artifacts without opening them. Otherwise
        // each entry of the nested classes.jar is read whole as ISO-8859-1, which maps every byte
        // to one char, so a class constant naming android/support/ shows up as that substring.
        String path = aar.getPath();
        if (path.contains("/androidx/") || path.contains("/com/google/android/material/")) return false;
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry entry = zip.getEntry("classes.jar");
            if (entry == null) return false;
            ZipInputStream classes = new ZipInputStream(zip.getInputStream(entry));
            // Returns true at the first matching entry; an AAR without classes.jar returns false.
            for (ZipEntry e; (e = classes.getNextEntry()) != null; ) {
                if (new String(classes.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
            }
            return false;
        }
    }

    static File jetify(File from, File to) {
        // Creates target/aar/jetified the first time a jetified copy is needed.
        to.getParentFile().mkdirs();
        // The processor is built from the jetifier's bundled default config and applied to a
        // single from-to mapping, so the rewritten AAR is written to the file passed as to.
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
        processor.transform(Collections.singleton(new FileMapping(from, to)), true);
        return to;
    }

    /** The rewrites that aapt v1 and the API-29 framework need. */
    static void filterResources(Path res) throws IOException {
        // Strips format="..." from <attr> declarations named android:..., e.g. <attr
        // name="android:textColor" format="color"/> becomes <attr name="android:textColor"/>. This
        // pattern handles format after the name; the next one handles format before it.
        Pattern formatOnAndroidAttr = Pattern.compile("(<attr[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"");
        Pattern formatFirst = Pattern.compile("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:)");
        try (java.util.stream.Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8), t;
                // Only folders named values or values-* get the declaration rewrites; every other
                // folder instead has "@id/ references turned into "@+id/, which creates the id
                // when no file declares it.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // <id name="x"/> becomes <item type="id" name="x"/>.
                    t = s.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    t = formatOnAndroidAttr.matcher(t).replaceAll("$1");
                    t = formatFirst.matcher(t).replaceAll("$1$2");
                } else {
                    t = s.replace("\"@id/", "\"@+id/");
                }
                // A file is written back only when a rewrite changed it.
                if (!t.equals(s)) Files.write(f, t.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** A library's R: its own symbols, valued from the app's merged R.txt. */
    static void writeR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        // The TreeMap sorts the nested classes by type name, e.g. attr before id before string.
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.split(" ", 4);
            // Lines with fewer than three parts are skipped, and so is any type-name pair seen
            // before (such as one coming from an appended R.txt), so the first occurrence wins.
            if (parts.length < 3 || !seen.add(parts[1] + " " + parts[2])) continue;
            String value = values.get(parts[1] + " " + parts[2]);
            // A symbol missing from the merged R.txt is dropped instead of being written with the
            // library's own value.
            if (value == null) continue;
            String javaType = parts[0].equals("int[]") ? "int[]" : "int";
            // e.g. "{ 0x7f010001, 0x7f010002 }" becomes "new int[]{ 0x7f010001, 0x7f010002 }".
            if (javaType.equals("int[]")) value = "new int[]" + value;
            types.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("    public static ").append(javaType).append(' ').append(parts[2]).append(" = ")
                    .append(value).append(";\n");
        }
        // Emits package pkg with one static nested class per type, so library code resolves names
        // like R.id.imgBack.
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            out.append("  public static final class ").append(type.getKey()).append(" {\n").append(type.getValue()).append("  }\n");
        }
        out.append("}\n");
        Path dir = Files.createDirectories(gen.resolve(pkg.replace('.', '/')));
        Files.write(dir.resolve("R.java"), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the first package="..." anywhere in the file, or null when the file or the attribute
     * is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /**
     * True when any regular file exists below dir at any depth.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (java.util.stream.Stream<Path> files = Files.walk(dir)) {
            return files.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Skips directories, everything under META-INF/ and any entry whose normalized path leaves the
     * destination, e.g. "../x"; parent directories are created per file, and existing files are
     * replaced.
     */
    static void unzip(File zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Files.walk lists a parent before its children and a child path sorts after its parent, so
     * reverse order deletes children first and each directory is empty when reached; a failed
     * File.delete is not reported.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (java.util.stream.Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
