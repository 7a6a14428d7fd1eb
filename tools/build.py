#!/usr/bin/env python3
"""Prepares the Android parts Maven cannot do itself, then runs Maven with the given arguments.

1. AAR libraries: Maven puts no .aar on a classpath, and AAR poms name their AAR dependencies
   without a type. For each AAR of the dependency closure, its classes.jar is placed in the local
   Maven repository beside the .aar as <artifactId>-<version>.jar (resolve, fetch what fails as
   .aar, unpack, repeat).
2. Resources: the libraries' res folders are unpacked and filtered for Debian's aapt (version 1),
   then aapt merges them with the app's own and writes R for the app, each library package and the
   media picker, and the resource apk that Robolectric loads through test_config.properties.

Usage: python3 tools/build.py <maven arguments>   e.g.  python3 tools/build.py test
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import urllib.request
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
CENTRAL = "https://repo.maven.apache.org/maven2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.ixronia.qrcode.scanner"
EXTRA_PACKAGES = ["com.ixronia.mediapicker"]


AAR_TYPE = ("com.ixronia.qrcode.build", "aar-type", "1")
AAR_TYPE_COMPONENTS = """<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role>
  <role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration><type>aar</type><extension>jar</extension><language>java</language>
    <addedToClasspath>true</addedToClasspath></configuration>
</component></components></component-set>
"""


def install_aar_type():
    """A build extension (named in pom.xml) that makes a dependency of type aar mean the jar beside
    it, so that Maven puts it on the classpath and manages its version like any other."""
    group, artifact, version = AAR_TYPE
    folder = os.path.join(REPO, group.replace(".", "/"), artifact, version)
    os.makedirs(folder, exist_ok=True)
    with zipfile.ZipFile(os.path.join(folder, "%s-%s.jar" % (artifact, version)), "w") as z:
        z.writestr("META-INF/plexus/components.xml", AAR_TYPE_COMPONENTS)
    with open(os.path.join(folder, "%s-%s.pom" % (artifact, version)), "w") as f:
        f.write('<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId>'
                '<version>%s</version></project>\n' % AAR_TYPE)


# dotsindicator 5.1.0 imports this BOM for its Compose parts, which the app leaves out (pom.xml
# excludes them); it is not served here, so a BOM naming just those parts stands in for it in the
# local repository (versions of compose-bom 2024.09.00).
ABSENT_BOMS = {("androidx.compose", "compose-bom", "2024.09.02"): [
    ("androidx.compose.ui", "ui", "1.7.0"), ("androidx.compose.ui", "ui-graphics", "1.7.0"),
    ("androidx.compose.ui", "ui-tooling-preview", "1.7.0"), ("androidx.compose.material3", "material3", "1.3.0")]}


def install_absent_boms():
    for (group, artifact, version), managed in ABSENT_BOMS.items():
        folder = os.path.join(REPO, group.replace(".", "/"), artifact, version)
        pom = os.path.join(folder, "%s-%s.pom" % (artifact, version))
        if not os.path.exists(pom):
            os.makedirs(folder, exist_ok=True)
            with open(pom, "w") as f:
                f.write('<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId>'
                        '<version>%s</version><packaging>pom</packaging><dependencyManagement><dependencies>'
                        % (group, artifact, version))
                for g, a, v in managed:
                    f.write('<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></dependency>'
                            % (g, a, v))
                f.write('</dependencies></dependencyManagement></project>\n')


def mvn(*args, check=True):
    proc = subprocess.run(["mvn", "-B"] + list(args), cwd=ROOT, capture_output=True, text=True)
    if check and proc.returncode != 0:
        sys.stderr.write(proc.stdout[-5000:] + proc.stderr[-2000:])
        sys.exit("build: mvn %s failed" % " ".join(args))
    return proc


def place_aar_classes(group, artifact, version):
    """Fetches g:a:v as .aar and puts its classes.jar beside it as the artifact's jar."""
    folder = os.path.join(REPO, group.replace(".", "/"), artifact, version)
    aar = os.path.join(folder, "%s-%s.aar" % (artifact, version))
    if not os.path.exists(aar):
        os.makedirs(folder, exist_ok=True)
        url = "%s/%s/%s/%s/%s-%s.aar" % (CENTRAL, group.replace(".", "/"), artifact, version, artifact, version)
        try:
            urllib.request.urlretrieve(url, aar)
        except OSError as e:
            sys.exit("build: %s:%s:%s is neither a jar nor an aar here (%s)" % (group, artifact, version, e))
    jar = os.path.join(folder, "%s-%s.jar" % (artifact, version))
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" in z.namelist():
            with z.open("classes.jar") as src, open(jar, "wb") as dst:
                shutil.copyfileobj(src, dst)
        else:  # an AAR without code still needs a jar for Maven
            with zipfile.ZipFile(jar, "w") as empty:
                empty.writestr("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n")


def resolve():
    """Runs dependency:list until every AAR of the closure has its jar; returns the list's lines."""
    listing = os.path.join(TARGET, "dependencies.txt")
    for _ in range(40):
        proc = mvn("dependency:list", "-DincludeScope=test", "-DoutputAbsoluteArtifactFilename=true",
                   "-DoutputFile=" + listing, check=False)
        if proc.returncode == 0:
            with open(listing) as f:
                return [l.strip() for l in f if l.count(":") >= 4]
        errors = "".join(l for l in proc.stdout.splitlines(True) if "could not be resolved" in l or "Could not find" in l)
        missing = set(re.findall(r"([\w.\-]+):([\w.\-]+):jar:([\w.\-]+)", errors)) - {("com.ixronia.qrcode", "scanner", "1.0")}
        if not missing:
            sys.stderr.write(proc.stdout[-5000:])
            sys.exit("build: dependencies do not resolve")
        for g, a, v in sorted(missing):
            print("build: AAR %s:%s:%s" % (g, a, v))
            place_aar_classes(g, a, v)
    sys.exit("build: dependency resolution did not settle")


def android_libraries(lines):
    """(name, unpacked folder, package) of each AAR on the main classpath."""
    libs = []
    for line in lines:
        parts = line.split(":")
        group, artifact, kind, version, scope = parts[0], parts[1], parts[2], parts[3], parts[4]
        path = ":".join(parts[5:])
        if kind not in ("jar", "aar") or scope == "test":
            continue
        aar = path[:-4] + ".aar"
        if not os.path.exists(aar):
            # some Android libraries (Glide) also publish a jar, which Maven takes; their resources
            # are in the .aar that the pom's packaging names
            pom = path[:-4] + ".pom"
            if not (os.path.exists(pom) and "<packaging>aar</packaging>" in open(pom).read()):
                continue
            url = "%s/%s/%s/%s/%s" % (CENTRAL, group.replace(".", "/"), artifact, version, os.path.basename(aar))
            urllib.request.urlretrieve(url, aar)
        name = "%s_%s_%s" % (group, artifact, version)
        out = os.path.join(TARGET, "aars", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        with open(os.path.join(out, "AndroidManifest.xml")) as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        libs.append((name, out, package))
    return libs


# --- the filter that lets aapt 1 read newer library resources ------------------------------------

MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
V31_UP = re.compile(r"-v(\d+)$")


def collect_macros(libs):
    macros = {}
    for _, folder, _ in libs:
        for path in glob.glob(os.path.join(folder, "res", "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                for name, value in MACRO.findall(f.read()):
                    macros[name] = value.strip()
    return macros


def expand_macros(text, macros):
    for _ in range(10):
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def filter_styleables(text):
    def one(match):
        seen = set()
        out = []
        for line in match.group(0).split("\n"):
            attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if attr:
                if attr.group(1) in seen:
                    continue
                seen.add(attr.group(1))
                if attr.group(1).startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable\b.*?</declare-styleable>", one, text, flags=re.S)


# android:lStar (API 31) is unknown to Debian's framework-res, so the filter drops it from the
# styleables, and patch_r puts it back into the generated R: library code reads its index.
LSTAR = 0x01010647


def lstar_styleables(libs):
    names = set()
    for _, folder, _ in libs:
        for path in glob.glob(os.path.join(folder, "res", "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', f.read(), re.S):
                    if 'name="android:lStar"' in body:
                        names.add(name.replace(".", "_"))
    return names


def filter_resources(libs):
    macros = collect_macros(libs)
    folders = []
    for name, folder, _ in libs:
        src = os.path.join(folder, "res")
        if not os.path.isdir(src):
            continue
        dst = os.path.join(TARGET, "libres", name)
        if os.path.isdir(dst):
            folders.append(dst)
            continue
        for sub in sorted(os.listdir(src)):
            v = V31_UP.search(sub)
            if v and int(v.group(1)) >= 31:
                continue
            os.makedirs(os.path.join(dst, sub), exist_ok=True)
            for fname in os.listdir(os.path.join(src, sub)):
                path = os.path.join(src, sub, fname)
                target = os.path.join(dst, sub, fname)
                if not fname.endswith(".xml"):
                    shutil.copy(path, target)
                    continue
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                text = MACRO.sub("", text)
                text = expand_macros(text, macros)
                text = re.sub(r'[ \t]*<attr name="android:lStar"\s*/>\n?', "", text)
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                if sub.startswith("values"):
                    text = filter_styleables(text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item name="\1" type="dimen">\2</item>', text)
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if sub.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                with open(target, "w", encoding="utf-8") as f:
                    f.write(text)
        folders.append(dst)
    return folders


def run_aapt(libs, res_folders):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = []
    for _, _, package in libs:
        if package not in packages and package != APP_PACKAGE:
            packages.append(package)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen,
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for folder in res_folders:
        cmd += ["-S", folder]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages + EXTRA_PACKAGES),
            "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_")]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stderr[-8000:])
        sys.exit("build: aapt failed")
    patch_r(gen, lstar_styleables(libs))


def patch_r(gen, styleables):
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        for name in styleables:
            array = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, text)
            if not array:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", array.group(2))]
            pos = sum(1 for i in ids if i < LSTAR)
            ids.insert(pos, LSTAR)
            body = "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        "
            text = text[:array.start(2)] + body + text[array.end(2):]
            text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % name,
                          lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= pos)) + ";", text)
            text = text.replace(array.group(1), "public static final int %s_android_lStar = %d;\n        %s"
                                % (name, pos, array.group(1)), 1)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def write_test_config():
    folder = os.path.join(TARGET, "generated-test-resources", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    os.makedirs(TARGET, exist_ok=True)
    install_aar_type()
    install_absent_boms()
    libs = android_libraries(resolve())
    run_aapt(libs, filter_resources(libs))
    write_test_config()
    if len(sys.argv) > 1:
        sys.exit(subprocess.call(["mvn", "-B"] + sys.argv[1:], cwd=ROOT))


if __name__ == "__main__":
    main()
