// Build helper for an Android app built by plain Maven (no Gradle, no SDK) and run under Robolectric.
// Run by exec-maven-plugin as:  java tools/AndroidResources.java key=value ...
// (single-file source launch on Java 17; needs only the JDK and Debian's aapt v1 + android-framework-res).
//
// 1. unzips the AARs that maven-dependency-plugin copied (with their POMs) and unpacks their
//    classes.jar / libs/*.jar into target/classes, so kotlinc, javac and surefire all see them;
// 2. copies the app's res/ and every AAR's res/ (dependents before dependencies), rewriting what aapt v1
//    rejects: <id name/>, format= on android: attrs, @id/ forward refs, <macro>/@macro/, <dimen>30%</dimen>,
//    and data-binding layouts (<layout><data/>ROOT</layout> -> ROOT tagged layout/NAME_0, binding_N);
// 3. turns the app's given R.java into a public.xml so aapt assigns exactly those ids;
// 4. stubs framework resources newer than API 29 (android:attr/lStar, @android:color/system_*) in a
//    second "android" package with their real ids taken from android-all's android.R classes;
// 5. runs aapt -> resources.ap_ + R.txt; as aapt v1 aborts unless attr is type 1 ("First type is not
//    attr!"), it links with two type ids exchanged and exchanges them back in resources.arsc and every
//    compiled XML of the APK;
// 6. writes one R.java per AAR package (the symbols of its R.txt, ids from the linked table); the app's
//    own R.java is compiled as given (only generated when the app ships none);
// 7. writes com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Builds the resources, class files and Robolectric settings of the app from main, which runs the
 * steps in a fixed order against paths given as key=value arguments. Static fields carry state
 * between the steps: opt holds the arguments, warnings gathers problems printed at the end, and
 * macros is filled by collectMacros before sanitizeRes reads it. swapA/swapB are set only by
 * writePublicXml, so they are settled before aapt runs. public.xml is written in aapt's numbering
 * through remapId. swapTypeIdsInApk and readRTxt later use the same pair to bring the linked APK
 * and R.txt back to the numbering of the given R.java. Without a given R.java, swapA equals swapB
 * and every id passes through unchanged.
 */
public class AndroidResources {
  /**
   * Argument map filled once at the start of main; each argument is split at its first '=', so a
   * value may itself contain '=', and a repeated key keeps its last value.
   */
  static final Map<String, String> opt = new HashMap<>();
  /**
   * Filled by unpacking, writePublicXml, pin and writeRJava, and printed only at the end of main,
   * after all aapt output.
   */
  static final List<String> warnings = new ArrayList<>();

  /**
   * Reads a required path argument and makes it absolute and normalized, so later startsWith and
   * relativize checks compare like with like; an absent key stops the run with the key's name.
   */
  static Path p(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
    return Paths.get(v).toAbsolutePath().normalize();
  }

  /**
   * name is the file name without ".aar". ga is "group:artifact" from the POM, or the name when
   * there is no POM. deps are the ga strings of its POM dependencies, dir is where it was
   * extracted, and pkg is its manifest package or null when it has no manifest.
   */
  record Aar(String name, Path file, String ga, List<String> deps, Path dir, String pkg) {}

  public static void main(String[] args) throws Exception {
    // Start time for the seconds shown in the final summary line.
    long t0 = System.nanoTime();
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    Path aarDir = p("aars"), work = p("work"), manifest = p("manifest"), appRes = p("res");
    Path appAssets = p("assets"), javaSrc = p("src"), framework = p("framework");
    Path classesOut = p("classes"), genOut = p("gen"), testConfig = p("testConfig");
    String aapt = opt.getOrDefault("aapt", "aapt");

    // work and gen are rebuilt from nothing each run, so outputs of an AAR removed since the last
    // run cannot linger; classesOut is only created, and files unpacked into it earlier stay
    // unless overwritten.
    deleteTree(work);
    deleteTree(genOut);
    Files.createDirectories(work);
    Files.createDirectories(genOut);
    Files.createDirectories(classesOut);

    // The app package locates the given R.java, keeps an AAR of the same package from getting its
    // own R class, and goes into the test config.
    String appPkg = manifestPackage(manifest);

    // ---- 1. AARs: extract, order (dependents before their dependencies), unpack classes
    List<Aar> aars = new ArrayList<>();
    if (Files.isDirectory(aarDir)) {
      try (Stream<Path> s = Files.list(aarDir)) {
        // Sorting by file name makes the run repeatable: topoOrder starts its walks in this order,
        // so AARs unrelated by dependencies keep name order (reversed).
        for (Path f : s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
          String name = f.getFileName().toString().replaceAll("\\.aar$", "");
          Path dir = work.resolve("aar").resolve(name);
          // Only the entries later steps read are extracted; everything else in the AAR is
          // skipped.
          unzip(f, dir, e -> e.equals("AndroidManifest.xml") || e.equals("R.txt") || e.equals("classes.jar")
              || e.startsWith("res/") || e.startsWith("assets/") || (e.startsWith("libs/") && e.endsWith(".jar")));
          Path pom = aarDir.resolve(name + ".pom");
          String ga = name;
          List<String> deps = new ArrayList<>();
          if (Files.exists(pom)) {
            Document d = parseXml(pom);
            Element root = d.getDocumentElement();
            String g = childText(root, "groupId");
            // A POM that inherits its groupId takes it from <parent>; with neither present g stays
            // null and ga becomes "null:artifactId".
            if (g == null) g = childText(child(root, "parent"), "groupId");
            ga = g + ":" + childText(root, "artifactId");
            Element ds = child(root, "dependencies");
            // Every <dependency> counts, whatever its scope or optional flag; those naming no AAR
            // in this set are ignored by visit.
            if (ds != null) for (Element dep : children(ds, "dependency"))
              deps.add(childText(dep, "groupId") + ":" + childText(dep, "artifactId"));
          }
          // An AAR without a manifest has a null pkg and so gets no R class in the R-class step.
          String pkg = Files.exists(dir.resolve("AndroidManifest.xml")) ? manifestPackage(dir.resolve("AndroidManifest.xml")) : null;
          aars.add(new Aar(name, f, ga, deps, dir, pkg));
        }
      }
    }
    // From here on the list runs dependents first, which decides which class copy, res dir, asset
    // and macro wins.
    aars = topoOrder(aars);
    int dupClasses = 0;
    // Shared across all jars of all AARs, so the first jar (in this order) to carry an entry name
    // owns it.
    Set<String> seen = new HashSet<>();
    for (Aar aar : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(aar.dir.resolve("classes.jar"))) jars.add(aar.dir.resolve("classes.jar"));
      if (Files.isDirectory(aar.dir.resolve("libs")))
        try (Stream<Path> s = Files.list(aar.dir.resolve("libs"))) { s.sorted().forEach(jars::add); }
      // Each jar reports how many of its .class entries were skipped as already present.
      for (Path jar : jars) dupClasses += unpackClasses(jar, classesOut, aar.name, seen);
    }
    if (dupClasses > 0) warnings.add(dupClasses + " class files appear in more than one AAR: the first (in dependency order) was kept");

    // ---- 2. res dirs: public ids first, then the app, then AARs (leftmost -S wins in aapt v1)
    List<Path> rawRes = new ArrayList<>();
    // rawRes holds the unsanitized dirs in precedence order so collectMacros, which keeps the
    // first definition, lets the app's macros win over an AAR's.
    if (Files.isDirectory(appRes)) rawRes.add(appRes);
    for (Aar aar : aars) if (Files.isDirectory(aar.dir.resolve("res"))) rawRes.add(aar.dir.resolve("res"));
    // Must run before any sanitizeRes call, since sanitizeRes expands @macro/ references from the
    // map filled here.
    collectMacros(rawRes);
    List<Path> resDirs = new ArrayList<>();
    // The numeric prefixes give distinct, ordered directory names; 00 and 01 are taken, so AAR
    // dirs count up from 02.
    Path pubDir = work.resolve("res/00-public");
    Path appResOut = work.resolve("res/01-app");
    if (Files.isDirectory(appRes)) { sanitizeRes(appRes, appResOut); resDirs.add(appResOut); }
    int n = 2;
    for (Aar aar : aars) {
      Path r = aar.dir.resolve("res");
      // AARs whose res/ holds no file at any depth are left out of the -S list.
      if (Files.isDirectory(r) && hasFiles(r)) {
        Path out = work.resolve(String.format("res/%02d-%s", n++, aar.name));
        sanitizeRes(r, out);
        resDirs.add(out);
      }
    }

    // ---- 3. public.xml from the app's given R.java
    Path givenR = javaSrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
    // Only with a given R.java are ids pinned; otherwise aapt assigns its own ids and the app's
    // R.java is generated from R.txt.
    boolean haveGivenR = Files.exists(givenR);
    if (haveGivenR) {
      // The index is built from the sanitized dirs, before pubDir joins the list, so it sees the
      // rewritten <item type="id"> and dimen forms.
      Map<String, Map<String, String>> defined = indexResources(resDirs);
      // Also decides swapA/swapB, which the aapt command and every later remapping rely on.
      writePublicXml(givenR, defined, pubDir.resolve("values/public.xml"));
      // Put at index 0 so public.xml is the leftmost -S and its pins take precedence.
      resDirs.add(0, pubDir);
    }

    // ---- assets: the app's, then each AAR's (first one wins)
    Path assetsOut = work.resolve("assets");
    Files.createDirectories(assetsOut);
    // The app's assets are copied first, so on an equal relative path its file is kept; a missing
    // assets dir is tolerated.
    copyTreeNoOverwrite(appAssets, assetsOut);
    for (Aar aar : aars) copyTreeNoOverwrite(aar.dir.resolve("assets"), assetsOut);

    // ---- framework resources newer than framework-res.apk (API 29), e.g. android:attr/lStar (API 31):
    //      a stub "android" package with their real ids, read from android-all's android.R classes
    Path frameworkExt = null;
    // Without an androidAll argument no extension is built; with one, null still comes back when
    // every referenced framework resource is already in framework-res.
    if (opt.containsKey("androidAll")) frameworkExt = buildFrameworkExtension(resDirs, framework, p("androidAll"), work, aapt);

    // ---- 4. aapt
    Path apk = work.resolve("resources.ap_");
    Path rDir = work.resolve("r");
    Files.createDirectories(rDir);
    // --auto-add-overlay lets the later -S dirs add resources that the earlier ones lack, instead
    // of only overriding existing ones.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString()));
    // The extension goes in as a second include next to framework-res, so its stubbed entries
    // resolve like framework ones.
    if (frameworkExt != null) { cmd.add("-I"); cmd.add(frameworkExt.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.addAll(List.of("-A", assetsOut.toString(), "-F", apk.toString(), "-J", rDir.toString(),
        "--output-text-symbols", rDir.toString()));
    // Saved so a failing aapt run can be repeated by hand; the error below points to this file.
    Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
    Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Reading the merged output to its end before waitFor keeps aapt from blocking on a full pipe.
    String out = new String(proc.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = proc.waitFor();
    // with the framework extension as a second "android" package, aapt's ResTable warns about it: drop that noise
    List<String> lines = out.lines().filter(l -> !l.isBlank() && !(frameworkExtNoise(l))).collect(Collectors.toList());
    if (!lines.isEmpty()) System.out.println("[aapt] " + String.join("\n[aapt] ", lines));
    if (rc != 0) throw new IllegalStateException("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
    // The pair differs only when writePublicXml chose a swap; both fields start at 1, meaning
    // none.
    if (swapA != swapB) {
      // aapt v1 insists that attr is type 1: it linked with types swapA/swapB exchanged; put them back
      swapTypeIdsInApk(apk);
      System.out.printf("[android-res] resource types 0x%02x and 0x%02x exchanged after aapt (R.java has attr at 0x%02x)%n",
          swapA, swapB, swapB);
    }

    // ---- 5. R classes
    Map<String, String> symbols = readRTxt(rDir.resolve("R.txt"));  // "type name" -> "int 0x.." / "int[] {..}"
    Map<String, Set<String>> perPkg = new TreeMap<>();
    for (Aar aar : aars) {
      // No R class for an AAR without a manifest package or with the app's own package, which the
      // app's R covers.
      if (aar.pkg == null || aar.pkg.equals(appPkg)) continue;
      Path rtxt = aar.dir.resolve("R.txt");
      Set<String> keys = new LinkedHashSet<>();
      // An AAR's own R.txt limits its R to the symbols it declares; without one, an AAR with
      // resources gets every linked symbol.
      if (Files.exists(rtxt)) keys.addAll(readRTxt(rtxt).keySet());
      else if (Files.isDirectory(aar.dir.resolve("res")) && hasFiles(aar.dir.resolve("res"))) keys.addAll(symbols.keySet());
      // Several AARs with the same package merge their symbols into one R class.
      if (!keys.isEmpty()) perPkg.computeIfAbsent(aar.pkg, k -> new LinkedHashSet<>()).addAll(keys);
    }
    // Without a given R.java the app's R holds every symbol aapt linked.
    if (!haveGivenR) perPkg.put(appPkg, symbols.keySet());
    // Every R class takes its ids from the one linked table, so a resource has the same id in each
    // package's R.
    for (Map.Entry<String, Set<String>> e : perPkg.entrySet()) writeRJava(e.getKey(), e.getValue(), symbols, genOut);

    // ---- 6. Robolectric's test config
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_merged_assets", assetsOut.toString());
    props.setProperty("android_custom_package", appPkg);
    // Only the parent of the properties file is created; the other paths it names come from
    // earlier steps.
    Files.createDirectories(testConfig.getParent());
    try (Writer w = Files.newBufferedWriter(testConfig)) { props.store(w, "written by tools/AndroidResources.java"); }

    for (String w : warnings) System.out.println("[android-res] WARNING: " + w);
    // The APK path is shown relative to work.
    System.out.printf("[android-res] %d AARs, %d res dirs, %d R classes, %s in %.1fs%n", aars.size(), resDirs.size(),
        perPkg.size(), work.relativize(apk), (System.nanoTime() - t0) / 1e9);
  }

  // ------------------------------------------------------------------ AARs
  static List<Aar> topoOrder(List<Aar> aars) {
    // Depth-first post-order over ga keys. Example: A depends on B and B on C, giving post [C, B,
    // A] and, after reversing, [A, B, C]. Only one AAR per ga reaches the result, because done is
    // keyed by ga.
    Map<String, Aar> byGa = new LinkedHashMap<>();
    for (Aar a : aars) byGa.put(a.ga, a);
    List<Aar> post = new ArrayList<>();
    Set<String> done = new HashSet<>();
    // Each AAR starts a walk, so AARs no other AAR depends on are still included.
    for (Aar a : aars) visit(a, byGa, done, post);
    Collections.reverse(post);  // dependents first: a library's res overrides its dependencies', like AGP
    return post;
  }

  /**
   * Marking the ga done before recursing ends dependency cycles and visits each ga once.
   */
  static void visit(Aar a, Map<String, Aar> byGa, Set<String> done, List<Aar> post) {
    if (!done.add(a.ga)) return;
    // Only dependencies present among the AARs are followed; plain jar dependencies have no entry
    // in byGa.
    for (String d : a.deps) if (byGa.containsKey(d)) visit(byGa.get(d), byGa, done, post);
    post.add(a);
  }

  static int unpackClasses(Path jar, Path outDir, String owner, Set<String> seen) throws IOException {
    int dups = 0;
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String name = e.getName();
        // Directories, the jar's manifest, module descriptors and signature files are skipped, so
        // none of them lands in the shared class root.
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
        Path target = outDir.resolve(name).normalize();
        // An entry whose normalized path leaves outDir is not written.
        if (!target.startsWith(outDir)) continue;
        byte[] data = zin.readAllBytes();
        // Class files are rewritten before writing, so the copy on disk already uses the AndroidX
        // names.
        if (name.endsWith(".class")) data = jetify(data);
        Files.createDirectories(target.getParent());
        if (name.startsWith("META-INF/services/") && seen.contains(name)) {
          // A service file seen in an earlier jar gets this jar's lines appended after a newline,
          // so the providers of all jars are listed.
          Files.write(target, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        } else if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module") && seen.contains(name)) {
          // kotlinc reads every META-INF/*.kotlin_module of a class root: keep both under distinct names
          Files.write(target.resolveSibling(owner + "_" + target.getFileName()), data);
        } else if (seen.add(name) || !Files.exists(target)) {
          Files.write(target, data);
        } else if (name.endsWith(".class")) {
          // A repeated non-class entry is dropped silently; only repeated class files are counted
          // for the warning.
          dups++;
        }
      }
    }
    return dups;
  }

  /** Support-library names (pre-AndroidX libraries such as SmartRefreshLayout 2.0.6) -> AndroidX, as AGP's jetifier does. */
  static final String[][] JETIFY = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  /** Rewrites the CONSTANT_Utf8 entries of a class file that name support-library classes (other bytes keep their offsets). */
  static byte[] jetify(byte[] c) throws IOException {
    // ISO-8859-1 maps each byte to one char, so this finds the ASCII bytes of the prefix anywhere
    // in the file; class files without them come back as the same array.
    if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(c.length + 256);
    DataOutputStream out = new DataOutputStream(bos);
    // Magic number, minor and major version are copied unchanged.
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    // The constant pool count is one more than the number of slots, whose indexes run from 1 to
    // n-1.
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        // readUTF/writeUTF use the same two-byte-length modified UTF-8 as class files, so a
        // renamed entry is written with its new length. Entries are addressed by index, so the
        // change in length does not disturb references.
        case 1 -> {
          String s = in.readUTF();
          // Applied in table order, so specific class names must stay above the package prefixes
          // they start with. Otherwise android/support/v4/view/ViewPager would first become
          // androidx/core/view/ViewPager.
          for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
          out.writeUTF(s);
        }
        // Integer, Float, the three member refs, NameAndType, Dynamic and InvokeDynamic: four
        // bytes each.
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        // Long and Double occupy two pool slots, so the index skips one.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        // Class, String, MethodType, Module and Package: one two-byte index.
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        // MethodHandle: a reference-kind byte and a two-byte index.
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        default -> throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Everything after the constant pool is copied as is.
    in.transferTo(out);
    return bos.toByteArray();
  }

  // ------------------------------------------------------------------ res sanitizing (aapt2 -> aapt v1)
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Group 1 is the tag up to the format attribute and group 2 the rest through '>', so joining
   * them drops only format="...".
   */
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*>)");
  /**
   * Example: <dimen name="w">30%</dimen> becomes an item of format fraction; %p (relative to
   * parent) is kept.
   */
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  /**
   * Only bare numbers match, such as 0.5 or -2; values with a unit like 16dp are left as they are.
   */
  static final Pattern DIMEN_FLOAT = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9]*\\.?[0-9]+)\\s*</dimen>");
  /**
   * Removes whole elements, self-closing or with a body; \1 ties the closing tag to the opening
   * one.
   */
  static final Pattern AAPT2_ONLY_BLOCKS = Pattern.compile(
      "<(macro|overlayable|staging-public-group|staging-public-group-final)\\b[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL);

  /** aapt2's <macro name="x">text</macro> (Material >= 1.6): aapt v1 knows no macros, so expand @macro/x here. */
  static final Map<String, String> macros = new HashMap<>();
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Scans only XML files in values* folders; across all dirs the first definition of a name is
   * kept.
   */
  static void collectMacros(List<Path> resDirs) throws IOException {
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml"))
            .collect(Collectors.toList())) {
          Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
        }
      }
  }

  static String expandMacros(String x) {
    for (int depth = 0; depth < 10 && x.contains("@macro/"); depth++) {
      Matcher m = MACRO_REF.matcher(x);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
      }
      m.appendTail(sb);
      x = sb.toString();
    }
    return x;
  }

  static void sanitizeRes(Path src, Path dst) throws IOException {
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(f);
        // Only files directly in a res/<folder>/ are copied; deeper or top-level files are
        // dropped.
        if (rel.getNameCount() != 2) continue;  // res/<type-config>/<file> only
        Path t = dst.resolve(rel.toString());
        Files.createDirectories(t.getParent());
        String dir = rel.getName(0).toString();
        String x = null;
        if (f.toString().endsWith(".xml"))
          try { x = Files.readString(f, StandardCharsets.UTF_8); } catch (java.nio.charset.CharacterCodingException e) { x = null; }
        if (x == null) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
        // Expanded in every XML file, layouts included, not only in values.
        if (!macros.isEmpty()) x = expandMacros(x);
        if (dir.equals("values") || dir.startsWith("values-")) {
          // Example: <id name="x"/> becomes <item type="id" name="x"/>.
          x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
          // aapt v1 rejects re-declaring the format of a framework attribute inside declare-styleable
          Matcher m = ANDROID_ATTR_FORMAT.matcher(x);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            // Only attrs named android:... lose their format; the app's and libraries' own attrs
            // keep theirs.
            String rep = m.group(0).contains("name=\"android:") ? m.group(1) + m.group(2) : m.group(0);
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
          }
          m.appendTail(sb);
          // Dropping the macro blocks is fine here because their references were already expanded
          // above.
          x = AAPT2_ONLY_BLOCKS.matcher(sb.toString()).replaceAll("");
          // aapt2 accepts <dimen>30%</dimen> and <dimen>0.5</dimen>; aapt v1 wants the format spelled out
          x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          x = DIMEN_FLOAT.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
        } else {
          // a data-binding layout (<layout> root) as written for AGP: do what the data-binding compiler does
          if (dir.startsWith("layout") && x.contains("<layout")) x = stripDataBindingLayout(x, dir, rel.getName(1).toString());
          // aapt v1 resolves @id/x only if x was already created: @+id/x means the same and creates it
          x = x.replace("\"@id/", "\"@+id/");
        }
        Files.writeString(t, x, StandardCharsets.UTF_8);
      }
    }
  }

  /**
   * <layout><data/>ROOT</layout> -> ROOT tagged "layout/NAME_0"; every other view with @{...} / @={...}
   * attributes loses them and is tagged "binding_N" (N = 1, 2, ... in document order), as the
   * data-binding compiler does; the app's hand-written *BindingImpl must use the same indices.
   */
  static String stripDataBindingLayout(String xml, String dir, String file) throws IOException {
    // Parsed without namespace awareness, so android:tag and xmlns:* are handled as plain
    // attribute names.
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(false);
      Document d = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
      Element layout = d.getDocumentElement();
      // The contains check above is textual, so this confirms the root really is <layout> before
      // changing anything.
      if (!layout.getTagName().equals("layout")) return xml;
      Element root = null;
      for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && !((Element) n).getTagName().equals("data")) { root = (Element) n; break; }
      if (root == null) return xml;
      NamedNodeMap la = layout.getAttributes();
      for (int i = 0; i < la.getLength(); i++) {
        Attr a = (Attr) la.item(i);
        // Namespace declarations move from <layout> to the new root, since <layout> is removed; a
        // declaration already on the root keeps its value.
        if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) root.setAttribute(a.getName(), a.getValue());
      }
      int[] counter = {0};
      // Runs before the root's tag is set, so a bound root loses its expressions but ends up with
      // the _0 tag rather than a binding number.
      stripExpressions(root, true, counter);
      // Example: layout-land/activity_main.xml gets the tag "layout-land/activity_main_0".
      root.setAttribute("android:tag", dir + "/" + file.substring(0, file.indexOf('.')) + "_0");
      d.removeChild(layout);
      // The root replaces <layout> as the document element, taking its whole subtree along.
      d.appendChild(root);
      javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
      StringWriter w = new StringWriter();
      t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(w));
      return w.toString();
    } catch (Exception e) {
      throw new IOException("cannot strip data-binding layout " + dir + "/" + file + ": " + e, e);
    }
  }

  static void stripExpressions(Element e, boolean isRoot, int[] counter) {
    boolean bound = false;
    NamedNodeMap attrs = e.getAttributes();
    // Walked from the end because removeAttribute shrinks the live NamedNodeMap; a forward walk
    // would skip the attribute after each removal.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      String v = attrs.item(i).getNodeValue().trim();
      if (v.startsWith("@{") || v.startsWith("@={")) { e.removeAttribute(attrs.item(i).getNodeName()); bound = true; }
    }
    // The shared counter numbers in pre-order. Example: bound child A with bound grandchild B,
    // then bound sibling C, gives A binding_1, B binding_2, C binding_3. An android:tag already on
    // such a view is replaced.
    if (bound && !isRoot) e.setAttribute("android:tag", "binding_" + (++counter[0]));
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element) stripExpressions((Element) n, false, counter);
  }

  static boolean frameworkExtNoise(String line) {
    // Drops only the table warnings raised about the extra "android" package and unresolved ids of
    // package 0x01.
    return line.contains("ResourceType W") && (line.contains("entry count inconsistent") || line.contains("is beyond type entryCount")
        || line.contains("is larger than entry count")) || line.startsWith("warning: Package not found for resource #01");
  }

  // ------------------------------------------------------------------ framework extension stub
  static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)|\\bandroid:([A-Za-z0-9_]+)\\s*=|name=\"android:([A-Za-z0-9_]+)\"");
  /**
   * Stubbed attrs get a format only from this map; every other one is declared without a format.
   */
  static final Map<String, String> KNOWN_ATTR_FORMATS = Map.of("lStar", "float");

  static Path buildFrameworkExtension(List<Path> resDirs, Path framework, Path androidAll, Path work, String aapt) throws Exception {
    // A sorted set, so the stub file and its report come out in a stable order.
    Set<String> wanted = new TreeSet<>();
    for (Path res : resDirs)
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = FW_REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) {
            if (m.group(2) != null) wanted.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
            else wanted.add("attr/" + (m.group(3) != null ? m.group(3) : m.group(4)));
          }
        }
      }
    // The extension is built only for names that framework-res lacks, so its resource dump gives
    // the set to subtract.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> known = new HashSet<>();
    Matcher km = Pattern.compile("spec resource 0x01\\w+ android:(\\w+)/(\\S+?):").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (km.find()) known.add(km.group(1) + "/" + km.group(2));
    p.waitFor();
    // An empty remainder means framework-res covers every reference, and main then adds no second
    // include.
    wanted.removeAll(known);
    if (wanted.isEmpty()) return null;
    StringBuilder values = new StringBuilder("<resources>\n");
    List<String> unknown = new ArrayList<>();
    // A null parent limits lookups to the android-all jar, so android.R comes from there and not
    // from the running JVM.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (String w : wanted) {
        String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
        Integer id = null;
        // Dots become underscores as in R field names, e.g. Theme.Material is read from the
        // Theme_Material field; a missing class or field leaves id null.
        try { id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null); } catch (ReflectiveOperationException e) { /* not public */ }
        if (id == null) { unknown.add(w); continue; }
        // Each entry gets a placeholder value of its type, such as a transparent color, 0dp or an
        // empty string; only the name and the pinned id matter.
        switch (type) {
          case "attr": values.append("  <attr name=\"").append(name).append('"')
              .append(KNOWN_ATTR_FORMATS.containsKey(name) ? " format=\"" + KNOWN_ATTR_FORMATS.get(name) + "\"" : "").append("/>\n"); break;
          case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); break;
          case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
          case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); break;
          case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
          case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
          case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
          case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
          default: values.append("  <item type=\"").append(type).append("\" name=\"").append(name).append("\"/>\n");
        }
        // Pins the stub to the id android-all gives it, so compiled references carry the id that
        // the framework on the device or in Robolectric uses.
        values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      }
    }
    values.append("</resources>\n");
    Path dir = work.resolve("framework-ext");
    Files.createDirectories(dir.resolve("res/values"));
    Files.writeString(dir.resolve("res/values/values.xml"), values.toString());
    // Declaring the package "android" makes @android: references resolve against this stub.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path apk = dir.resolve("framework-ext.apk");
    // aapt's -x makes non-application ids, so the stub's entries fall in package 0x01 like the
    // framework's.
    Process q = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()).redirectErrorStream(true).start();
    String out = new String(q.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (q.waitFor() != 0) throw new IllegalStateException("framework extension: aapt failed: " + out);
    System.out.println("[android-res] framework resources newer than " + framework.getFileName() + " stubbed with their android-all ids: "
        + (wanted.size() - unknown.size()) + (unknown.isEmpty() ? "" : "; not public in android-all either: " + unknown));
    return apk;
  }

  // ------------------------------------------------------------------ public.xml
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /** type -> (java field name -> resource name) for every resource the res dirs define. */
  static Map<String, Map<String, String>> indexResources(List<Path> resDirs) throws Exception {
    // For each type, a map from Java field name to resource name, built by walking files the same
    // way sanitizeRes lays them out.
    Map<String, Map<String, String>> idx = new HashMap<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path rel = res.relativize(f);
          if (rel.getNameCount() != 2) continue;
          String dir = rel.getName(0).toString();
          // The type is the folder name before its first '-': drawable-hdpi gives drawable,
          // values-v21 gives values.
          String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
          String file = rel.getName(1).toString();
          if (type.equals("values")) {
            if (!file.endsWith(".xml")) continue;
            Element root = parseXml(f).getDocumentElement();
            for (Node nd = root.getFirstChild(); nd != null; nd = nd.getNextSibling()) {
              if (!(nd instanceof Element)) continue;
              Element e = (Element) nd;
              String tag = e.getTagName(), name = e.getAttribute("name");
              if (name.isEmpty()) continue;
              String t;
              switch (tag) {
                case "item": t = e.getAttribute("type"); break;
                // All array tags share R.array.
                case "string-array": case "integer-array": case "array": t = "array"; break;
                case "declare-styleable":
                  // Only the attrs of a styleable are indexed, and only those without a namespace
                  // prefix; styleables are not pinned at all.
                  for (Element at : children(e, "attr"))
                    if (!at.getAttribute("name").contains(":")) put(idx, "attr", at.getAttribute("name"));
                  continue;
                // Tags that declare nothing of their own are skipped.
                case "public": case "java-symbol": case "eat-comment": case "skip": case "add-resource": continue;
                default: t = tag;
              }
              // An <item> without a type attribute is skipped.
              if (!t.isEmpty()) put(idx, t, name);
            }
          } else {
            int dot = file.indexOf('.');
            // The name ends at the first dot: ic_launcher.png gives ic_launcher and btn.9.png
            // gives btn; a name that starts with a dot is kept whole.
            put(idx, type, dot > 0 ? file.substring(0, dot) : file);
          }
          // @+id/ references in any XML file, values included, count as defined ids.
          if (file.endsWith(".xml")) {
            Matcher m = PLUS_ID.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) put(idx, "id", m.group(1));
          }
        }
      }
    }
    return idx;
  }

  static void put(Map<String, Map<String, String>> idx, String type, String name) {
    // Keyed by field name and first entry wins. Example: style Theme.App is stored as Theme_App ->
    // Theme.App, so R.style.Theme_App maps back to it.
    idx.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
  }

  static final Pattern R_CLASS = Pattern.compile("\\bclass\\s+(\\w+)");
  static final Pattern R_INT = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
  static final Pattern R_ARRAY = Pattern.compile("\\bint\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}", Pattern.DOTALL);

  static void writePublicXml(Path rJava, Map<String, Map<String, String>> defined, Path out) throws IOException {
    // Comments are removed first, so commented-out fields and the word class inside a comment are
    // not matched.
    String src = Files.readString(rJava, StandardCharsets.UTF_8).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    // split into "class X { ... }" sections (R.java nests one level)
    Map<String, String> sections = new LinkedHashMap<>();
    Matcher cm = R_CLASS.matcher(src);
    List<int[]> starts = new ArrayList<>();
    List<String> names = new ArrayList<>();
    // Each section runs from just after one class name to just after the next; index 0 is the
    // outer R and is skipped below.
    while (cm.find()) { names.add(cm.group(1)); starts.add(new int[] {cm.end()}); }
    for (int i = 1; i < names.size(); i++)  // skip the outer class R
      sections.put(names.get(i), src.substring(starts.get(i)[0], i + 1 < names.size() ? starts.get(i + 1)[0] : src.length()));

    Map<String, Map<String, Integer>> pins = new TreeMap<>();  // type -> resource name -> id
    List<String> missing = new ArrayList<>();
    for (Map.Entry<String, String> sec : sections.entrySet()) {
      String type = sec.getKey();
      // Styleable ints are indexes into arrays, not ids; they are read separately below.
      if (type.equals("styleable")) continue;
      Matcher m = R_INT.matcher(sec.getValue());
      while (m.find()) pin(pins, defined, missing, type, m.group(1), Long.decode(m.group(2)).intValue());
    }
    // attrs that the app's styleables name (they may be library attrs that R.attr doesn't list)
    String st = sections.get("styleable");
    if (st != null) {
      Map<String, int[]> arrays = new HashMap<>();
      Matcher am = R_ARRAY.matcher(st);
      while (am.find()) {
        String body = am.group(2).trim();
        arrays.put(am.group(1), body.isEmpty() ? new int[0]
            : Arrays.stream(body.split(",")).map(String::trim).filter(x -> !x.isEmpty())
                .mapToInt(x -> x.matches("0x[0-9a-fA-F]+|\\d+") ? Long.decode(x).intValue() : 0).toArray());  // android.R.attr.x: framework
      }
      Matcher im = R_INT.matcher(st);
      while (im.find()) {
        String field = im.group(1);
        // Example: MyView_cornerRadius = 2 means the attr at position 2 of the MyView array.
        int index = Integer.decode(im.group(2));
        String best = null;
        for (String a : arrays.keySet())
          if (field.startsWith(a + "_") && (best == null || a.length() > best.length())) best = a;
        // A field with no matching array, or an index past its end, is skipped.
        if (best == null || index >= arrays.get(best).length) continue;
        String attr = field.substring(best.length() + 1);
        int id = arrays.get(best)[index];
        // Only app-package ids are pinned; fields starting android_ stand for android:x attrs.
        if ((id >>> 24) == 0x7f && !attr.startsWith("android_")) pin(pins, defined, missing, "attr", attr, id);
      }
    }
    // aapt v1 aborts ("First type is not attr!") unless attr is type 1. R.java from aapt2 usually has
    // anim=1, attr=3 or 4: link with the two type ids exchanged, then exchange them back in the APK.
    Map<Integer, String> typeById = new TreeMap<>();
    for (Map.Entry<String, Map<String, Integer>> t : pins.entrySet())
      for (int id : t.getValue().values()) {
        // The type id is bits 16 to 23 of the id: 0x7f040012 has type 0x04.
        String prev = typeById.putIfAbsent((id >>> 16) & 0xff, t.getKey());
        // Two types sharing one type id in R.java cannot be pinned together, so the run stops.
        if (prev != null && !prev.equals(t.getKey()))
          throw new IllegalStateException("R.java gives type id 0x" + Integer.toHexString((id >>> 16) & 0xff) + " to both " + prev + " and " + t.getKey());
      }
    Integer attrType = null;
    for (Map.Entry<Integer, String> t : typeById.entrySet()) if (t.getValue().equals("attr")) attrType = t.getKey();
    // Example: anim=1 and attr=4 give swapA=1 and swapB=4, so aapt sees attr at 0x01 and anim at
    // 0x04.
    if (attrType != null && attrType != 1) { swapA = 1; swapB = attrType; }
    else if (attrType == null && typeById.containsKey(1)) {
      int free = 2;
      while (typeById.containsKey(free)) free++;
      swapA = 1; swapB = free;
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from ")
        .append(rJava.getFileName()).append(" by tools/AndroidResources.java -->\n<resources>\n");
    for (Map.Entry<String, Map<String, Integer>> t : pins.entrySet())
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        if (t.getKey().equals("id")) sb.append("  <item type=\"id\" name=\"").append(e.getKey()).append("\"/>\n");
        // remapId turns the R.java id into aapt numbering; the swap back after linking restores
        // the R.java value.
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), e.getKey(), remapId(e.getValue())));
      }
    sb.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    if (!missing.isEmpty())
      warnings.add("R.java names " + missing.size() + " resource(s) that no res/ defines (left out of public.xml): "
          + String.join(", ", missing.subList(0, Math.min(20, missing.size()))) + (missing.size() > 20 ? ", ..." : ""));
  }

  static void pin(Map<String, Map<String, Integer>> pins, Map<String, Map<String, String>> defined, List<String> missing,
                  String type, String field, int id) {
    // Ids outside package 0x7f, such as framework ids, are never pinned.
    if ((id >>> 24) != 0x7f) return;
    String name = defined.getOrDefault(type, Map.of()).get(field);
    if (name == null) {
      // A non-id resource that no res dir defines is reported rather than pinned.
      if (!type.equals("id")) { missing.add(type + "/" + field); return; }
      name = field;  // an id needs no definition: public.xml declares it
    }
    // The first id seen for a name is kept; a different later id only adds a warning.
    Integer old = pins.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name, id);
    if (old != null && old != id) warnings.add("conflicting ids for " + type + "/" + name);
  }

  // ------------------------------------------------------------------ R.txt / R.java
  static Map<String, String> readRTxt(Path f) throws IOException {
    // Turns each R.txt line into "type name" -> "javaType value", in file order.
    Map<String, String> m = new LinkedHashMap<>();
    Pattern hex = Pattern.compile("0x[0-9a-fA-F]{8}");
    for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
      // At most four parts, so the whole brace list of an int[] line stays in parts[3]; shorter
      // lines are skipped.
      String[] parts = line.trim().split("\\s+", 4);
      if (parts.length < 4) continue;
      Matcher h = hex.matcher(parts[3]);
      StringBuilder v = new StringBuilder();
      while (h.find()) h.appendReplacement(v, String.format("0x%08x", remapId(Long.decode(h.group()).intValue())));
      h.appendTail(v);
      m.put(parts[1] + " " + parts[2], parts[0] + " " + v);
    }
    return m;
  }

  // ------------------------------------------------------------------ type-id swap in the linked APK
  static int swapA = 1, swapB = 1;  // aapt-space <-> R.java-space exchange of two type ids of package 0x7f

  /**
   * Exchanges the two type ids and leaves everything else. Example: with swap 1 and 4, 0x7f040012
   * becomes 0x7f010012 and the reverse; 0x7f020003 and 0x01010000 stay. Applying it twice restores
   * the id.
   */
  static int remapId(int id) {
    if (swapA == swapB || (id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    if (t == swapA) t = swapB; else if (t == swapB) t = swapA; else return id;
    return (id & 0xff00ffff) | (t << 16);
  }

  /**
   * Reads an unsigned 16-bit value, little-endian as the buffers are set up.
   */
  static int u16(java.nio.ByteBuffer b, int pos) { return b.getShort(pos) & 0xffff; }

  static void remapValue(java.nio.ByteBuffer b, int pos) {  // Res_value: size16 res0 dataType data32
    int dataType = b.get(pos + 3) & 0xff;
    // Only reference and attribute data types (plain and dynamic) hold resource ids; strings,
    // numbers and colors are left alone.
    if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(pos + 4, remapId(b.getInt(pos + 4)));
  }

  static void swapTypeIdsInApk(Path apk) throws IOException {
    // The rewritten APK goes to a temporary file and is moved over the original only after every
    // entry is written.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile());
         ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data;
        try (InputStream in = zf.getInputStream(e)) { data = in.readAllBytes(); }
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) remapArsc(b);
        else if (data.length >= 8 && u16(b, 0) == 0x0003 && u16(b, 2) == 0x0008) remapXml(b);
        ZipEntry ne = new ZipEntry(e.getName());
        // STORED entries must have size, compressed size and CRC set before putNextEntry; other
        // entries fall to the stream's default compression and are compressed again.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          ne.setMethod(ZipEntry.STORED);
          ne.setSize(data.length);
          ne.setCompressedSize(data.length);
          ne.setCrc(crc.getValue());
        }
        zos.putNextEntry(ne);
        zos.write(data);
        zos.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  /** Compiled XML: the attribute resource map and every reference-typed value. */
  static void remapXml(java.nio.ByteBuffer b) {
    // Walks the chunks after the file header; each chunk gives its header size at +2 and total
    // size at +4.
    int end = b.getInt(4);
    for (int pos = u16(b, 2); pos < end; ) {
      int type = u16(b, pos), hsz = u16(b, pos + 2), size = b.getInt(pos + 4);
      if (type == 0x0180) {                       // RES_XML_RESOURCE_MAP_TYPE
        // The resource map holds one attribute id per attribute-name string, in pool order, so
        // each four-byte slot is remapped.
        for (int i = pos + hsz; i + 4 <= pos + size; i += 4) b.putInt(i, remapId(b.getInt(i)));
      } else if (type == 0x0102) {                // RES_XML_START_ELEMENT_TYPE
        int ext = pos + hsz;
        // In the element extension, attributeStart, attributeSize and attributeCount follow the
        // four-byte namespace and name indexes.
        int attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), attrCount = u16(b, ext + 12);
        // Each attribute's typed value begins 12 bytes in, after its namespace, name and raw-value
        // indexes.
        for (int i = 0; i < attrCount; i++) remapValue(b, ext + attrStart + i * attrSize + 12);
      } else if (type == 0x0104) {                // RES_XML_CDATA_TYPE
        // The CDATA extension holds a four-byte string index and then a typed value.
        remapValue(b, pos + hsz + 4);
      }
      pos += size;
    }
  }

  /** resources.arsc: type ids of typeSpec/type chunks, the type-name pool, and every id inside the entries. */
  static void remapArsc(java.nio.ByteBuffer b) {
    int end = b.getInt(4);
    for (int pos = u16(b, 2); pos < end; pos += b.getInt(pos + 4)) {
      // Only the app's package chunk (id 0x7f) is rewritten; any other package is stepped over
      // whole.
      if (u16(b, pos) != 0x0200 || b.getInt(pos + 8) != 0x7f) continue;  // RES_TABLE_PACKAGE_TYPE of the app
      int pkgEnd = pos + b.getInt(pos + 4);
      // The package header has a four-byte id and a 256-byte name, which puts the typeStrings
      // offset at 268.
      int pool = pos + b.getInt(pos + 268);       // typeStrings: type id N is string N-1
      // The string offsets follow the pool header; stringCount is at +8 and flags at +16.
      int offsets = pool + u16(b, pool + 2);
      if (b.getInt(pool + 8) < Math.max(swapA, swapB)) throw new IllegalStateException("type pool too small for the swap");
      // Exchanges which names the two type ids point to. After linking with swap 1 and 4, index 0
      // names attr and index 3 names anim; afterwards id 1 reads anim and id 4 reads attr,
      // matching the chunks renumbered below.
      int oa = b.getInt(offsets + 4 * (swapA - 1)), ob = b.getInt(offsets + 4 * (swapB - 1));
      b.putInt(offsets + 4 * (swapA - 1), ob);
      b.putInt(offsets + 4 * (swapB - 1), oa);
      // The exchange may break the pool's order, so the sorted flag is cleared.
      b.putInt(pool + 16, b.getInt(pool + 16) & ~1);  // no longer sorted
      // Steps through every chunk of the package; the string pools in it are skipped by the type
      // check.
      for (int c = pos + u16(b, pos + 2); c < pkgEnd; c += b.getInt(c + 4)) {
        int type = u16(b, c);
        if (type != 0x0201 && type != 0x0202) continue;
        // Both typeSpec and type chunks keep their type id in the byte at +8.
        int id = b.get(c + 8) & 0xff;
        b.put(c + 8, (byte) (id == swapA ? swapB : id == swapB ? swapA : id));
        if (type != 0x0201) continue;             // RES_TABLE_TYPE_TYPE: walk the entries
        // Flags sit at +9; entryCount at +12 and entriesStart at +16 are read just below.
        boolean sparse = (b.get(c + 9) & 0x01) != 0;
        int count = b.getInt(c + 12), entriesStart = c + b.getInt(c + 16), offs = c + u16(b, c + 2);
        for (int i = 0; i < count; i++) {
          int off;
          // A sparse entry is a 16-bit index and a 16-bit offset counted in four-byte units.
          if (sparse) off = u16(b, offs + 4 * i + 2) * 4;
          else { off = b.getInt(offs + 4 * i); if (off == -1) continue; }
          int e = entriesStart + off, esz = u16(b, e), eflags = u16(b, e + 2);
          if ((eflags & 0x0001) != 0) {             // FLAG_COMPLEX: ResTable_map_entry
            // A map entry's header holds the parent at +8 and the map count at +12; its entry size
            // covers that header, so the maps begin at e + esz.
            b.putInt(e + 8, remapId(b.getInt(e + 8)));      // parent
            int n = b.getInt(e + 12);
            // Each map is a four-byte name followed by an eight-byte Res_value, 12 bytes in all.
            for (int m = 0, mp = e + esz; m < n; m++, mp += 12) {
              b.putInt(mp, remapId(b.getInt(mp)));          // key (attr id, enum/flag id)
              remapValue(b, mp + 4);
            }
          } else {
            // A simple entry's Res_value directly follows the entry header.
            remapValue(b, e + esz);
          }
        }
      }
    }
  }

  static void writeRJava(String pkg, Set<String> keys, Map<String, String> symbols, Path genOut) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    int missing = 0;
    for (String key : keys) {
      String v = symbols.get(key);
      // A key missing from the linked table is counted for the warning, not written.
      if (v == null) { missing++; continue; }
      String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
      StringBuilder sb = byType.computeIfAbsent(type, k -> new StringBuilder());
      // The value keeps its R.txt spelling after the "int[] " or "int " prefix, so array bodies
      // stay as brace lists.
      if (v.startsWith("int[] ")) sb.append("    public static final int[] ").append(name).append(" = ").append(v.substring(6).trim()).append(";\n");
      else sb.append("    public static final int ").append(name).append(" = ").append(v.substring(4).trim()).append(";\n");
    }
    if (missing > 0) warnings.add(pkg + ".R: " + missing + " symbol(s) of its R.txt are not in the linked table (resources of other versions of its dependencies: harmless unless its code uses them)");
    // Nested classes come out sorted by type name, and fields within them in key order.
    StringBuilder out = new StringBuilder("// generated by tools/AndroidResources.java\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : byType.entrySet())
      out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    out.append("}\n");
    Path f = genOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, out.toString(), StandardCharsets.UTF_8);
  }

  // ------------------------------------------------------------------ small utilities
  static String manifestPackage(Path manifest) throws Exception {
    return parseXml(manifest).getDocumentElement().getAttribute("package");
  }

  static Document parseXml(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    // Keeps the parser from loading external DTDs named in a DOCTYPE.
    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    try (InputStream in = Files.newInputStream(f)) { return dbf.newDocumentBuilder().parse(in); }
  }

  static Element child(Element e, String tag) {
    // A null element gives null, so a chain such as the POM <parent> lookup copes with an absent
    // element.
    if (e == null) return null;
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag)) return (Element) n;
    return null;
  }

  /**
   * Only direct children are returned, never deeper descendants.
   */
  static List<Element> children(Element e, String tag) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(tag)) l.add((Element) n);
    return l;
  }

  static String childText(Element e, String tag) {
    Element c = child(e, tag);
    // Text is trimmed; a missing child gives null rather than an empty string.
    return c == null ? null : c.getTextContent().trim();
  }

  interface NameFilter { boolean accept(String name); }

  static void unzip(Path zip, Path dir, NameFilter filter) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path t = dir.resolve(e.getName()).normalize();
        // Like unpackClasses, an entry that would leave dir is not written.
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Any regular file at any depth counts; a tree of empty folders does not.
   */
  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void copyTreeNoOverwrite(Path src, Path dst) throws IOException {
    if (!Files.isDirectory(src)) return;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(f).toString());
        // An existing file is kept, so whoever copies first wins.
        if (Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts each path after its prefix, so files and subfolders are deleted before
      // the folder that holds them.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
