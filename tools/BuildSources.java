// Build helper: copies the app's sources into one folder for kotlinc and javac, leaving out every
// first-commit file that not-built.txt names (files not in the build yet; one path a line, '#' comments).
// Run by exec-maven-plugin as:  java tools/BuildSources.java LIST SRC_DIR OUT_DIR
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class BuildSources {
  public static void main(String[] args) throws IOException {
    Path list = Paths.get(args[0]).toAbsolutePath(), src = Paths.get(args[1]).toAbsolutePath(), out = Paths.get(args[2]);
    Path root = list.getParent();
    Set<Path> skip = new HashSet<>();
    for (String line : Files.readAllLines(list)) {
      line = line.trim();
      if (!line.isEmpty() && !line.startsWith("#")) skip.add(root.resolve(line).normalize());
    }
    if (Files.exists(out))
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
      }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        if (skip.contains(f.normalize())) continue;
        Path t = out.resolve(src.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.printf("[build-sources] %d files of %s in the build, %d listed in %s%n", n, root.relativize(src), skip.size(), root.relativize(list));
  }
}
