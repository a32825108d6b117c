#!/usr/bin/env python3
"""Unpacks the AARs and packages the resources with Debian's aapt v1.

prepare.py ROOT TARGET: the AARs are in TARGET/aars (copied there by maven-dependency-plugin).
- each AAR's classes.jar (and libs/*.jar) goes into TARGET/classes, META-INF/*.kotlin_module kept;
- the libraries' res folders are copied under TARGET/lib-res and rewritten into a form aapt v1 reads;
- the app's res gets <public> declarations from the committed com.evvator.player.R, so every resource
  keeps its committed id; the navigation graph is kept as an xml resource with a navigation item that
  points to it (aapt v1 has no navigation type);
- aapt packages ROOT/src/main/AndroidManifest.xml, the app's res and assets and the libraries' res
  into TARGET/resources.ap_; each library package gets an R class with the final ids (generated-sources/r);
- com/android/tools/test_config.properties tells Robolectric where all this is.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT, TARGET = (os.path.abspath(a) for a in sys.argv[1:3])
CLASSES = os.path.join(TARGET, "classes")
LIB_RES = os.path.join(TARGET, "lib-res")
APP_RES = os.path.join(TARGET, "app-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
AAPT_OUT = os.path.join(TARGET, "aapt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes committed with the app: compiled as they are, not generated.
COMMITTED_R = {"com.evvator.player", "androidx.cardview", "androidx.recyclerview"}
# android:lStar (API 31) is not in the API 29 framework; its id is kept in the styleables that name it.
LSTAR = 0x01010647


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name == "module-info.class":
                continue
            if name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            path = os.path.join(CLASSES, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as out:
                out.write(jar.read(name))


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r"<attr\b[^>]*>", lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0))
                  if 'name="android:' in m.group(0) else m.group(0), text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_res(src, dest):
    """Copies one library's res folder, rewritten for aapt v1."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro\s+name="([^"]+)">(.*?)</macro>', open(path, encoding="utf-8").read(), re.S):
            macros[name] = value.strip()
    for folder in sorted(os.listdir(src)):
        version = re.search(r"-v(\d+)(-|$)", folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith(".xml"):
                shutil.copy(path, os.path.join(dest, folder, name))
                continue
            text = inline_macros(open(path, encoding="utf-8").read(), macros)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", text)
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dest, folder, name), "w", encoding="utf-8") as out:
                out.write(text)


def read_symbols(path):
    """R.txt rows: {(type, name): (java type, value)}."""
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def committed_ids(package):
    """(type, name, id) of every non-attr resource in a committed R class."""
    text = open(os.path.join(ROOT, "src/main/java", package.replace(".", "/"), "R.java"), encoding="utf-8").read()
    rows = []
    for block in text.split("public static final class ")[1:]:
        kind = block.split()[0]
        if kind not in ("attr", "styleable"):
            rows += [(kind, name, "0x%08x" % int(value, 0))
                     for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", block)]
    return rows


def defined_app_resources():
    defined = {}  # (type, name as in R) -> name in res
    for folder in os.listdir(APP_RES):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(APP_RES, folder)):
            path = os.path.join(APP_RES, folder, name)
            text = open(path, encoding="utf-8", errors="ignore").read() if name.endswith(".xml") else ""
            defined.update((("id", i), i) for i in re.findall(r"@\+id/(\w+)", text))
            if kind != "values":
                defined[(kind, name.split(".")[0])] = name.split(".")[0]
                continue
            for tag, attrs in re.findall(r"<(\w+(?:-\w+)?)\s+([^>]*name=\"[^\"]+\"[^>]*)>", text):
                original = re.search(r'name="([^"]+)"', attrs).group(1)
                name_ = original.replace(".", "_")
                kind_ = re.search(r'type="([^"]+)"', attrs).group(1) if tag == "item" and "type=" in attrs else tag
                kind_ = {"string-array": "array", "integer-array": "array"}.get(kind_, kind_)
                if tag in ("string", "color", "dimen", "style", "bool", "integer", "array", "string-array",
                           "plurals", "item", "integer-array"):
                    defined[(kind_, name_)] = original
    return defined


def prepare_app_res():
    shutil.rmtree(APP_RES, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), APP_RES)
    nav = os.path.join(APP_RES, "navigation")
    items = []
    if os.path.isdir(nav):
        os.makedirs(os.path.join(APP_RES, "xml"), exist_ok=True)
        for name in os.listdir(nav):
            shutil.move(os.path.join(nav, name), os.path.join(APP_RES, "xml", name))
            items.append('  <item type="navigation" name="%s">@xml/%s</item>' % ((name[:-4],) * 2))
        os.rmdir(nav)
    defined = defined_app_resources()
    defined.update({("navigation", item.split('"')[3]): item.split('"')[3] for item in items})
    own = [row for row in committed_ids("com.evvator.player") if row[:2] in defined]
    publics = ['  <public type="%s" name="%s" id="%s"/>' % (kind, defined[(kind, name)], value) for kind, name, value in own]
    # The committed library R classes name resources of their own AARs.
    publics += ['  <public type="%s" name="%s" id="%s"/>' % (kind, name.replace("_", ".") if kind == "style" else name, value)
                for package in COMMITTED_R - {"com.evvator.player"} for kind, name, value in committed_ids(package)]
    # aapt v1 reads public.xml before the layouts' @+id, so the ids are declared here too.
    items += ['  <item type="id" name="%s"/>' % name for kind, name, _ in own if kind == "id"]
    os.makedirs(os.path.join(APP_RES, "values"), exist_ok=True)
    with open(os.path.join(APP_RES, "values", "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n%s\n</resources>\n" % "\n".join(items + publics))


def main():
    for path in (LIB_RES, GEN, AAPT_OUT):
        shutil.rmtree(path, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    libraries = []  # (package, own symbols)
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            for name in names:
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    unpack_jar(z.read(name))
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            base = os.path.basename(aar)[:-4]
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                raw = os.path.join(TARGET, "aar-res", base)
                shutil.rmtree(raw, ignore_errors=True)
                z.extractall(raw, [n for n in names if n.startswith("res/")])
                copy_res(os.path.join(raw, "res"), os.path.join(LIB_RES, base))
                res_dirs.append(os.path.join(LIB_RES, base))
            if "R.txt" in names:
                own = z.read("R.txt").decode().splitlines()
                if own:
                    libraries.append((package, own))
    prepare_app_res()
    # The app's res first, then material's, then the rest: the first definition wins.
    res_dirs.sort(key=lambda d: 0 if "material" in os.path.basename(d) else 1)
    os.makedirs(AAPT_OUT)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "--min-sdk-version", "21", "--target-sdk-version", "34",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-A", os.path.join(ROOT, "src/main/assets"), "-S", APP_RES]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-F", os.path.join(TARGET, "resources.ap_"), "-J", AAPT_OUT, "--output-text-symbols", AAPT_OUT]
    subprocess.run(command, check=True)
    write_r_classes(libraries, read_symbols(os.path.join(AAPT_OUT, "R.txt")))
    config = os.path.join(CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as out:
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        out.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        out.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        out.write("android_custom_package=com.evvator.player\n")


def styleable_rows(name, children, final):
    """A styleable's array and indices with the final ids; android:lStar is put back where the library names it."""
    value = final[("styleable", name)][1]
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
    by_child = {}
    for child in children:
        if ("styleable", child) in final:
            by_child[child] = ids[int(final[("styleable", child)][1])]
        elif child.endswith("_android_lStar"):
            by_child[child] = LSTAR
    ids = sorted(set(ids) | set(by_child.values()))
    rows = ["int[] %s = { %s };" % (name, ", ".join("0x%08x" % i for i in ids))]
    rows += ["int %s = %d;" % (child, ids.index(i)) for child, i in by_child.items()]
    return rows


def write_r_classes(libraries, final):
    packages = {}
    for package, own in libraries:
        targets = [package]
        if package.startswith("com.google.android.exoplayer2."):
            targets.append("com.google.android.exoplayer2")
        for target in targets:
            packages.setdefault(target, []).extend(own)
    for package, own in packages.items():
        if package in COMMITTED_R:
            continue
        classes = {}
        styleables = {}
        for line in own:
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            kind, name = parts[1], parts[2]
            if kind == "styleable":
                if parts[0] == "int[]":
                    styleables.setdefault(name, [])
                else:
                    owner = [s for s in styleables if name.startswith(s + "_")]
                    styleables[max(owner, key=len)].append(name)
            elif (kind, name) in final:
                classes.setdefault(kind, set()).add("int %s = %s;" % (name, final[(kind, name)][1]))
        for name, children in styleables.items():
            if ("styleable", name) in final:
                classes.setdefault("styleable", set()).update(styleable_rows(name, set(children), final))
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as out:
            out.write("package %s;\n\npublic final class R {\n" % package)
            for kind in sorted(classes):
                out.write("  public static final class %s {\n" % kind)
                out.writelines("    public static final %s\n" % row for row in sorted(classes[kind]))
                out.write("  }\n")
            out.write("}\n")


if __name__ == "__main__":
    main()
