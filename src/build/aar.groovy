// Runs in generate-sources via gmavenplus.
//  0. copies src/main/java and stubs/java, less the files that pom.xml's build.leftOut names, to
//     target/build-src: the only source root that javac and kotlinc read, so a left-out file can't come
//     back in through the source path.
// For every resolved AAR dependency:
//  1. unpack it under target/aars/, point the Maven artifact at its classes.jar and mark it
//     "added to classpath" (so compiler, kotlin and surefire all see it); libs/*.jar are added too.
//  2. copy its res/ to target/aapt-res/ with the fixes aapt v1 needs, then run aapt once for the
//     app + all libraries, producing R.java for every package and a resource apk for Robolectric.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

File target = new File(project.build.directory)
File buildSrc = new File(target, 'build-src'); buildSrc.deleteDir(); buildSrc.mkdirs()
def leftOut = ((project.properties['build.leftOut'] ?: '') + '\n' + (session.userProperties['build.leftOut'] ?: ''))
leftOut = session.userProperties.containsKey('build.leftOut') ? (session.userProperties['build.leftOut'] ?: '') : (project.properties['build.leftOut'] ?: '')
Set<String> skip = leftOut.readLines()*.trim().findAll { it } as Set
int copied = 0
['src/main/java', 'stubs/java'].each { root ->
  File dir = new File(project.basedir, root); if (!dir.isDirectory()) return
  dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = dir.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, (char) '/')
    if (skip.contains(rel)) return
    File out = new File(buildSrc, rel); out.parentFile.mkdirs(); out.bytes = f.bytes; copied++
  }
}
project.compileSourceRoots.clear(); project.addCompileSourceRoot(buildSrc.path)
log.info("sources: ${copied} files in the build, ${skip.size()} left out")
File aarRoot = new File(target, 'aars')
def cpHandler = new DefaultArtifactHandler('jar')
cpHandler.setAddedToClasspath(true); cpHandler.setLanguage('java'); cpHandler.setExtension('jar')

def unzip = { File zip, File dir ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().each { e ->
      File f = new File(dir, e.name)
      if (!f.canonicalPath.startsWith(dir.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
      if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { o -> o << z.getInputStream(e) } }
    }
  }
}

def libs = []   // [dir, package]
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.baseVersion}")
  File stamp = new File(dir, '.unpacked')
  if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) { dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); stamp.text = a.file.path }
  File classes = new File(dir, 'classes.jar')
  if (classes.exists()) { a.setFile(classes); a.setArtifactHandler(cpHandler) }
  new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
    def x = new DefaultArtifact(a.groupId, a.artifactId + '-libs-' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, cpHandler)
    x.setFile(j); extra << x
  }
  def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
  if (a.scope != 'test') libs << [dir, pkg]
}
project.artifacts.addAll(extra)
log.info("aar: ${libs.size()} AARs on classpath (+${extra.size()} libs/*.jar)")

// ---- resources -------------------------------------------------------------------------------
File resRoot = new File(target, 'aapt-res'); resRoot.deleteDir()
def stats = [:].withDefault { 0 }
def macros = [:]
libs.each { dir, pkg ->
  File r = new File(dir, 'res'); if (!r.isDirectory()) return
  r.eachFileRecurse { f ->
    if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
      (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
  }
}
def sDirs = []
libs.each { dir, pkg ->
  File src = new File(dir, 'res'); if (!src.isDirectory() || !src.list()) return
  File dst = new File(resRoot, dir.name)
  src.eachDir { qd ->
    def m = qd.name =~ /-v(\d+)(-|$)/
    if (m.find() && (m.group(1) as int) > 29) { stats["dropped ${qd.name}/"]++; return }   // API>29 dirs: @android:color/system_*, android:lStar
    qd.eachFile { f ->
      File out = new File(dst, "${qd.name}/${f.name}"); out.parentFile.mkdirs()
      if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
      String s = f.getText('UTF-8'), o = s
      if (qd.name.startsWith('values')) {
        s = s.replaceAll(/<id name="([^"]+)"\s*\/>/) { all, n -> stats['<id> -> <item type=id>']++; "<item type=\"id\" name=\"$n\"/>" }
        s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/) { all, n -> stats['format= on android: attr']++; "<attr name=\"$n\"" }
        s = s.replaceAll(/<attr name="android:lStar"\s*\/>/) { stats['styleable android:lStar -> local android_lStar']++; '<attr name="android_lStar" format="float"/>' }
        s = s.replaceAll(/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/) { all, n, v -> stats['<dimen>N%</dimen> -> <item type=dimen>']++; "<item type=\"dimen\" name=\"$n\">$v</item>" }
        s = s.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/) { stats['<macro> removed']++; '' }
      }
      if (qd.name.startsWith('layout')) s = s.replaceAll(/"@id\//) { stats['layout "@id/ -> "@+id/']++; '"@+id/' }
      s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> stats['@macro/ inlined']++; macros[n] }
      out.setText(s, 'UTF-8')
    }
  }
  sDirs << dst
}
stats.each { k, v -> log.info("aar res fix: $k x$v") }

// aapt v1 has no "navigation" resource type: the app's res/navigation/*.xml go in as xml resources
// of a staged copy of src/main/res, and R.navigation is added below with their ids (NavInflater reads
// a graph only through Resources.getXml, so the type name doesn't matter at run time).
File appRes = new File(project.basedir, 'src/main/res')
def navNames = []
if (new File(appRes, 'navigation').isDirectory()) {
  File staged = new File(resRoot, 'app-res')
  appRes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = appRes.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, (char) '/')
    if (rel.startsWith('navigation/')) { navNames << f.name.replaceAll(/\.xml$/, ''); rel = 'xml/' + f.name }
    File out = new File(staged, rel); out.parentFile.mkdirs(); out.bytes = f.bytes
  }
  appRes = staged
}

File gen = new File(target, 'generated-sources/aapt'); gen.deleteDir(); gen.mkdirs()
File apkDir = new File(target, 'aapt'); apkDir.mkdirs()
File assets = new File(apkDir, 'assets'); assets.deleteDir(); assets.mkdirs()
File appAssets = new File(project.basedir, 'src/main/assets')
if (appAssets.isDirectory()) appAssets.eachFileRecurse(groovy.io.FileType.FILES) { f ->
  File o = new File(assets, appAssets.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes
}
File apk = new File(apkDir, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml", '-S', appRes.path]
sDirs.each { cmd += ['-S', it.path] }
cmd += ['-A', assets.path, '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path,
        '--output-text-symbols', apkDir.path, '-F', apk.path]
log.info('aar: ' + cmd.collect { it.toString().replace(target.path, '${target}') }.join(' ').take(600) + ' ...')
def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def outText = p.inputStream.text; int rc = p.waitFor()
if (outText.trim()) log.info(outText)
if (rc != 0) throw new IllegalStateException("aapt failed: rc=$rc")
if (navNames) {
  File rTxt = new File(apkDir, 'R.txt')
  def ids = [:]
  rTxt.readLines().each { l -> def t = l.split(' ', 4); if (t[1] == 'xml' && navNames.contains(t[2])) ids[t[2]] = t[3] }
  rTxt.append(ids.collect { n, v -> "int navigation $n $v\n" }.join(''))
  File appR = new File(gen, 'com/jaldavik/mobile/android/bwpushtan/R.java')
  String r = appR.text
  int end = r.lastIndexOf('}')
  appR.text = r.substring(0, end) + '    public static final class navigation {\n' +
      ids.collect { n, v -> "        public static final int $n=$v;\n" }.join('') + '    }\n' + r.substring(end)
  log.info("aar: ${ids.size()} navigation graphs as xml resources")
}

// Library R classes: only the symbols listed in each AAR's R.txt, with the app's final IDs (as AGP does).
def appSyms = [:]   // "type name" -> R.txt line
new File(apkDir, 'R.txt').eachLine { l -> def t = l.split(' ', 4); appSyms[t[1] + ' ' + t[2]] = l }
def byPkg = [:].withDefault { new LinkedHashSet() }
int missing = 0
libs.each { dir, pkg ->
  File rtxt = new File(dir, 'R.txt')
  def keys = rtxt.exists() ? rtxt.readLines().findAll { it.trim() }.collect { def t = it.split(' ', 4); t[1] + ' ' + t[2] } : appSyms.keySet()
  keys.each { k -> if (appSyms.containsKey(k)) byPkg[pkg] << k else missing++ }
}
byPkg.each { pkg, keys ->
  File f = new File(gen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
  def sb = new StringBuilder("package ${pkg};\npublic final class R {\n")
  keys.collect { appSyms[it].split(' ', 4) }.groupBy { it[1] }.each { type, rows ->
    sb << "  public static final class ${type} {\n"
    rows.each { r -> sb << (r[0] == 'int[]' ? "    public static final int[] ${r[2]} = ${r[3]};\n" : "    public static final int ${r[2]} = ${r[3]};\n") }
    sb << "  }\n"
  }
  f.text = sb.append("}\n").toString()
}
log.info("aar: R.java for ${byPkg.size()} library packages, ${byPkg.values().sum { it.size() }} fields (${missing} R.txt symbols not in app table)")
project.addCompileSourceRoot(gen.path)

// The compile classpath as the compilers see it, for src/build/check (the whole-tree error listing).
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.artifactHandler.addedToClasspath }*.file*.path.join(File.pathSeparator)
