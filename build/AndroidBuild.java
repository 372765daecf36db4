/*
 * Build step for the Maven build (run by exec-maven-plugin in generate-sources):
 * unpacks the AAR dependencies, links all resources with aapt1 into target/resources.ap_
 * with the resource table pinned to the committed R.java, and writes a non-final R class
 * for each library package. Usage: java build/AndroidBuild.java <framework-res.apk>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Every output path is resolved under this relative directory, so the step must run from the
     * project root that holds target and src.
     */
    static final Path T = Paths.get("target");
    /**
     * The ids in this committed file are the reference that readAppR loads, writePins pins and
     * main checks the aapt output against.
     */
    static final Path APP_R = Paths.get("src/main/java/com/ixmeria/benfu/R.java");

    /**
     * The steps run in a fixed order. Unpacking fills resDirs and libSymbols. The pins must be
     * written before aapt runs, because aapt reads target/pins. The R.txt check must pass before
     * writeLibraryR runs. args[0] is read only when the aapt command is built, after the pins file
     * has been written.
     */
    public static void main(String[] args) throws Exception {
        List<Path> resDirs = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        // list returns the AARs sorted by path, so resDirs and libSymbols are filled in the same
        // order on every run.
        for (Path aar : list(T.resolve("aars/main"))) {
            unpack(aar, T.resolve("classes"), resDirs, libSymbols);
        }
        // Test AARs are passed with null collections, so only their jars are extracted. Their res,
        // manifest and R.txt are ignored.
        for (Path aar : list(T.resolve("aars/test"))) {
            unpack(aar, T.resolve("test-classes"), null, null);
        }
        // material's resources override appcompat's, which override the rest
        resDirs.sort(Comparator.comparingInt(p -> p.toString().contains("material") ? 0
                : p.toString().contains("appcompat-1") ? 1 : 2));

        Map<String, String> committed = readAppR();
        // The returned map holds only the app's pins, keyed "type name" with dots turned into
        // underscores. The one-entry library type pins are written to public.xml but never
        // checked.
        Map<String, String> pins = writePins(committed, resDirs);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "--non-constant-id", "-M", "src/main/AndroidManifest.xml", "-I", args[0],
                "-S", T.resolve("pins").toString(), "-S", "src/main/res"));
        // The AAR res directories follow target/pins and src/main/res in the sorted order.
        // List.sort is stable, so AARs inside one priority group keep their file-name order.
        for (Path p : resDirs) {
            cmd.add("-S");
            cmd.add(p.toString());
        }
        // aapt writes into these directories but does not create them.
        Files.createDirectories(T.resolve("aapt-r"));
        Files.createDirectories(T.resolve("aapt-txt"));
        cmd.addAll(List.of("-J", T.resolve("aapt-r").toString(), "--output-text-symbols",
                T.resolve("aapt-txt").toString(), "-F", T.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build log. A non-zero exit stops the build before
        // any table is compared.
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> merged = new HashMap<>();
        // An R.txt line looks like "int string app_name 0x7f110001", or "int[] styleable X { ...
        // }" for arrays. The split limit of 4 keeps the whole array value in f[3]. The first line
        // becomes key "string app_name" with value "int 0x7f110001".
        for (String line : Files.readAllLines(T.resolve("aapt-txt/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        List<String> wrong = new ArrayList<>();
        // Each pin must come back with the identical id. A null result means aapt emitted no such
        // resource.
        pins.forEach((key, id) -> {
            String got = merged.get(key);
            if (got == null || !got.equals("int " + id)) wrong.add(key + " " + id + " -> " + got);
        });
        // Each mismatch is reported as "key pinnedId -> aaptValue", and all of them are gathered
        // before the build fails.
        if (!wrong.isEmpty()) throw new IllegalStateException("resource table differs from R.java: " + wrong);
        writeLibraryR(libSymbols, merged);
    }

    /**
     * A missing directory yields an empty list. Files not ending in .aar are ignored.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Classes and libs go to classesDir; res/ is copied with the rewrites aapt1 needs. */
    static void unpack(Path aar, Path classesDir, List<Path> resDirs, Map<String, Set<String>> libSymbols)
            throws IOException {
        // Each AAR gets its own res copy under target/aar-res/<name>/res. Two AARs with the same
        // name would write into the same directory.
        String name = aar.getFileName().toString().replace(".aar", "");
        Path resOut = T.resolve("aar-res").resolve(name).resolve("res");
        // These keep their defaults when the AAR has no manifest package or no R.txt. No library R
        // class is then generated for that AAR.
        String pkg = null;
        List<String> rtxt = List.of();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Both classes.jar and jars under libs/ are unpacked flat into one classes
                // directory, and a later entry overwrites an earlier one with the same path.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(zip.getInputStream(e), classesDir);
                } else if (n.startsWith("res/") && resDirs != null) {
                    // substring(4) strips "res/", so res/layout/a.xml lands at
                    // resOut/layout/a.xml.
                    Path out = resOut.resolve(n.substring(4));
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.endsWith(".xml")) {
                        String xml = new String(data, StandardCharsets.UTF_8);
                        if (n.startsWith("res/values")) {
                            // Three rewrites run in order. The first turns <id name="x"/> into
                            // <item type="id" name="x"/>. The other two drop the format attribute
                            // from an android: attr, whichever order name and format appear in.
                            // For example, <attr name="android:textSize" format="dimension"/>
                            // becomes <attr name="android:textSize"/>.
                            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
                        } else {
                            // Outside values, every quoted @id/ reference becomes @+id/, so a
                            // layout that only refers to an id also declares it. For example,
                            // "@id/title" becomes "@+id/title".
                            xml = xml.replace("\"@id/", "\"@+id/");
                        }
                        // Images and other non-XML entries skip the rewrite and are written byte
                        // for byte.
                        data = xml.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                } else if (n.equals("AndroidManifest.xml")) {
                    // The package is taken from the first package="..." found in the manifest
                    // text.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    rtxt = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines()
                            .collect(Collectors.toList());
                }
            }
        }
        // A res directory is registered only if the AAR actually had res entries.
        if (resDirs != null && Files.isDirectory(resOut)) resDirs.add(resOut);
        if (libSymbols != null && pkg != null && !rtxt.isEmpty()) {
            // AARs that share a package merge their symbols into one sorted set, and so into one R
            // class.
            Set<String> symbols = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : rtxt) {
                String[] f = line.split(" ", 4);
                // Keys use the same "type name" form as the merged map in main, so writeLibraryR
                // can look them up directly.
                if (f.length == 4) symbols.add(f[1] + " " + f[2]);
            }
        }
    }

    static void extractJar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                // Each jar's manifest is skipped, so the many extracted jars do not keep
                // overwriting a single META-INF/MANIFEST.MF.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                // Files.copy reads the stream only up to the end of the current entry.
                // getNextEntry then moves to the next one.
                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** "type name" -> "0x7f..." from the committed app R.java. */
    static Map<String, String> readAppR() throws IOException {
        Map<String, String> ids = new HashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static int (\\w+)=(0x[0-9a-f]+);");
        // The type is the most recent "public static final class" line seen. A field is taken only
        // in the exact form "public static int name=0x..;" with lowercase hex. For example,
        // "public static int app_name=0x7f0f001b;" inside class string gives "string app_name" ->
        // "0x7f0f001b". int[] fields do not match.
        for (String line : Files.readAllLines(APP_R)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = field.matcher(line);
            if (f.find() && type != null) ids.put(type + " " + f.group(1), f.group(2));
        }
        return ids;
    }

    /** "type name" of each resource that a res directory defines. */
    static Set<String> defined(Path res) throws IOException {
        Set<String> defined = new TreeSet<>();
        Pattern value = Pattern.compile("<(color|string|dimen|style|array|string-array|integer-array|attr|bool|integer|fraction|plurals|item)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // The resource type comes from the folder name before its first dash. For example,
            // values-v21 gives values and drawable-hdpi gives drawable.
            String dir = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            // Non-XML files are read as empty text, so they yield only their file-based entry.
            String text = file.endsWith(".xml") ? Files.readString(f) : "";
            if (dir.equals("values")) {
                Matcher m = value.matcher(text);
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2));
                    // A tag without a name, or a redeclared android: attribute, defines nothing in
                    // the app package.
                    if (!n.find() || n.group(1).startsWith("android:")) continue;
                    String type = m.group(1);
                    if (type.equals("item")) {
                        Matcher t = typeAttr.matcher(m.group(2));
                        if (!t.find()) continue; // an item inside a style or array
                        type = t.group(1);
                    }
                    // The key uses array for any matched tag type ending in -array.
                    if (type.endsWith("-array")) type = "array";
                    defined.add(type + " " + n.group(1));
                }
            } else {
                // The name is the file name up to its first dot. For example,
                // drawable-hdpi/ic_x.9.png gives "drawable ic_x", and layout/main.xml gives
                // "layout main".
                defined.add(dir + " " + file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
            }
            // An @+id/ in any XML file, values included, also defines an id. The name stops at the
            // first non-word character.
            Matcher id = newId.matcher(text);
            while (id.find()) defined.add("id " + id.group(1));
        }
        return defined;
    }

    /**
     * Writes target/pins/values/public.xml: each resource src/main/res defines keeps its R.java id.
     * aapt1 puts unpinned types into free type slots from 0x01 on, where only attr may stand, so
     * every other type gets one library entry pinned at the slot of R.java's type order (anim,
     * which R.java holds at 0x01, moves past them). Returns the app's pins.
     */
    static Map<String, String> writePins(Map<String, String> committed, List<Path> libRes) throws IOException {
        Set<String> defined = defined(Paths.get("src/main/res"));
        Map<String, String> pins = new TreeMap<>();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String key : defined) {
            String[] tn = key.split(" ");
            // R.java field names use underscores where resource names have dots. For example,
            // style Theme.App is looked up as "style Theme_App".
            String id = committed.get(tn[0] + " " + tn[1].replace('.', '_'));
            // Resources left unpinned are logged and get whatever id aapt assigns. main does not
            // check them.
            if (id == null || tn[0].equals("anim")) {
                System.out.println("[AndroidBuild] not pinned (absent from R.java or anim): " + key);
                continue;
            }
            pins.put(tn[0] + " " + tn[1].replace('.', '_'), id);
            // An id gets an item definition next to its public entry.
            if (tn[0].equals("id")) xml.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            xml.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
                    .append("\" id=\"").append(id).append("\"/>\n");
        }
        // A type's list index is its slot, and the empty first entry makes anim index 1. For
        // example, a library-only transition type gets index 19, so its id is 0x7f130000. anim and
        // any type not in the list get slots from 21 up, so the first of them gets 0x7f150000.
        List<String> order = List.of("", "anim", "animator", "array", "attr", "bool", "color", "dimen",
                "drawable", "id", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw",
                "string", "style", "transition", "xml");
        Set<String> pinnedTypes = new HashSet<>();
        // A type the app already pins takes its slot from those pins and needs no library entry.
        pins.keySet().forEach(k -> pinnedTypes.add(k.split(" ")[0]));
        Map<String, String> libTypes = new TreeMap<>();
        for (Path res : libRes) {
            // With putIfAbsent, the first res directory in sorted order wins, and inside it the
            // alphabetically first name of each type.
            for (String key : defined(res)) libTypes.putIfAbsent(key.split(" ")[0], key.split(" ")[1]);
        }
        int extra = order.size();
        for (Map.Entry<String, String> t : libTypes.entrySet()) {
            if (pinnedTypes.contains(t.getKey())) continue;
            // A type with index above 1 takes its listed slot. anim and any unlisted type take the
            // next extra slot, in the alphabetical order of the TreeMap.
            int slot = order.indexOf(t.getKey()) > 1 ? order.indexOf(t.getKey()) : extra++;
            if (t.getKey().equals("id")) xml.append("  <item type=\"id\" name=\"").append(t.getValue()).append("\"/>\n");
            xml.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(t.getValue())
                    .append("\" id=\"").append(String.format("0x7f%02x0000", slot)).append("\"/>\n");
        }
        xml.append("</resources>\n");
        // The file sits in a values folder under the pins root that main passes first with -S.
        Path out = T.resolve("pins/values/public.xml");
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml);
        return pins;
    }

    /** One R class per library package, with the merged table's values for that library's names. */
    static void writeLibraryR(Map<String, Set<String>> libSymbols, Map<String, String> merged) throws IOException {
        Path root = T.resolve("generated-sources/r");
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            // Only names from the library's own R.txt are emitted. A name absent from the merged
            // table is skipped instead of failing.
            for (String key : lib.getValue()) {
                String v = merged.get(key);
                if (v == null) continue;
                String[] tn = key.split(" ");
                // The prefix is cut by length: 6 characters for "int[] " and 4 for "int ". For
                // example, "int 0x7f040001" gives "int name = 0x7f040001", and an array gives
                // "int[] name = { ... }".
                String decl = v.startsWith("int[]") ? "int[] " + tn[1] + " = " + v.substring(6)
                        : "int " + tn[1] + " = " + v.substring(4);
                // Fields are public static but not final, and the inner classes come out in
                // alphabetical type order.
                classes.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static ").append(decl).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            classes.forEach((type, body) -> src.append("  public static final class ").append(type)
                    .append(" {\n").append(body).append("  }\n"));
            src.append("}\n");
            // The output path follows the package, so androidx.appcompat goes to
            // generated-sources/r/androidx/appcompat/R.java.
            Path out = root.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }
}
