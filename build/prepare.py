#!/usr/bin/env python3
"""Android build step that Maven runs in generate-sources (the Android Gradle plugin's work, done by hand):
unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes go into target/classes),
merges the manifests, compiles the app's and the AARs' resources with Debian's aapt into target/resources.ap_,
writes R for the app and for every library package, and Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

T = os.path.abspath("target")
FW = "/usr/share/android-framework-res/framework-res.apk"
APP = "jp.ralvebex.android.dailystyling"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
ET.register_namespace("android", ANDROID)
ET.register_namespace("tools", TOOLS)
R_OUT = f"{T}/generated-sources/r"


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FW], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x01\w+ android:attr/(\w+)", out))


def fix_res(res, fw_attrs):
    """Mends what Debian's aapt (Android 10) can't read in newer AAR resources."""
    for d in glob.glob(res + "/*"):
        m = re.search(r"-v(\d+)(?:-|$)", os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    macros = {}
    for f in glob.glob(res + "/values*/*.xml"):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for f in glob.glob(res + "/*/*.xml"):
        s = open(f, encoding="utf-8").read()
        o = s
        s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        for _ in range(3):
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r"<id name=", '<item type="id" name=', s)
        s = re.sub(r'<attr (format="[^"]*" )?name="(android:\w+)"( format="[^"]*")?', r'<attr name="\2"', s)
        s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)%</dimen>', r'<dimen name="\1">0dp</dimen>', s)  # fractions: 0
        s = s.replace('"@id/', '"@+id/').replace(">@id/", ">@+id/")
        # attributes the framework of the aapt here does not know (newer than API 29)
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs else "", s)
        s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                   lambda m: m.group(0) if m.group(1) in fw_attrs else "", s)
        s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in fw_attrs else "", s)
        s = re.sub(r"\?android:attr/(\w+)", lambda m: m.group(0) if m.group(1) in fw_attrs else "@null", s)
        s = re.sub(r"\?android:(?!attr/)(\w+)", lambda m: m.group(0) if m.group(1) in fw_attrs else "@null", s)
        if s != o:
            open(f, "w", encoding="utf-8").write(s)


def unpack(fw_attrs):
    libs = []
    for aar in sorted(glob.glob(f"{T}/aars/*.aar")):
        d = f"{T}/aar/{os.path.basename(aar)[:-4]}"
        if not os.path.exists(d + "/.done"):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            for j in [d + "/classes.jar"] + glob.glob(d + "/libs/*.jar"):
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for n in z.namelist():
                            if not re.search(r"META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA))$", n):
                                z.extract(n, f"{T}/classes")
            if os.path.isdir(d + "/res"):
                fix_res(d + "/res", fw_attrs)
            open(d + "/.done", "w").close()
        libs.append(d)
    return libs


def merge_manifest(libs):
    tree = ET.parse("src/main/AndroidManifest.xml")
    root = tree.getroot()
    app = root.find("application")
    key = lambda e: (e.tag, e.get(f"{{{ANDROID}}}name"))
    have = {key(e): e for e in app}
    perms = {e.get(f"{{{ANDROID}}}name") for e in root.findall("uses-permission")}
    for d in libs:
        mf = d + "/AndroidManifest.xml"
        if not os.path.exists(mf):
            continue
        text = open(mf, encoding="utf-8").read().replace("${applicationId}", APP)
        lib = ET.fromstring(text)
        for p in lib.findall("uses-permission"):
            if p.get(f"{{{ANDROID}}}name") not in perms:
                perms.add(p.get(f"{{{ANDROID}}}name"))
                root.insert(0, p)
        la = lib.find("application")
        if la is None:
            continue
        for e in la:
            k = key(e)
            if k in have:
                names = {key(c) for c in have[k]}
                have[k].extend(c for c in e if key(c) not in names)
            else:
                have[k] = e
                app.append(e)
    for e in root.iter():
        for a in [a for a in e.attrib if a.startswith(f"{{{TOOLS}}}")]:
            del e.attrib[a]
    os.makedirs(f"{T}/merged", exist_ok=True)
    tree.write(f"{T}/merged/AndroidManifest.xml", encoding="utf-8", xml_declaration=True)
    return f"{T}/merged/AndroidManifest.xml"


def read_rtxt(path):
    """R.txt rows: (kind, type, name, value)"""
    rows = []
    for line in open(path, encoding="utf-8"):
        p = line.split(None, 3)
        if len(p) == 4:
            rows.append((p[0], p[1], p[2], p[3].strip()))
    return rows


def library_r(libs):
    app = {(t, n): v for k, t, n, v in read_rtxt(f"{T}/R.txt")}
    by_pkg = {}
    for d in libs:
        if not os.path.exists(d + "/R.txt") or not os.path.exists(d + "/AndroidManifest.xml"):
            continue
        pkg = ET.parse(d + "/AndroidManifest.xml").getroot().get("package")
        if not pkg or pkg == APP:
            continue
        by_pkg.setdefault(pkg, {}).update({(k, t, n): v for k, t, n, v in read_rtxt(d + "/R.txt")})
    for pkg, rows in by_pkg.items():
        types = {}
        for (k, t, n), v in sorted(rows.items()):
            if k == "int[]":
                v = app.get((t, n), "{ }")
            else:
                v = app.get((t, n), "0")
            types.setdefault(t, []).append(f"    public static final {k} {n} = {v};")
        body = "\n".join(f"  public static final class {t} {{\n" + "\n".join(f) + "\n  }" for t, f in types.items())
        out = f"{R_OUT}/{pkg.replace('.', '/')}/R.java"
        os.makedirs(os.path.dirname(out), exist_ok=True)
        open(out, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}\n}}\n")


def main():
    fw_attrs = framework_attrs()
    libs = unpack(fw_attrs)
    manifest = merge_manifest(libs)
    assets = f"{T}/assets"
    shutil.rmtree(assets, ignore_errors=True)
    for src in ["src/main/assets"] + [d + "/assets" for d in libs]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FW,
           "-J", R_OUT, "-F", f"{T}/resources.ap_", "--output-text-symbols", T, "-A", assets, "-S", "src/main/res"]
    for d in libs:
        if os.path.isdir(d + "/res"):
            cmd += ["-S", d + "/res"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit(1)
    library_r(libs)
    cfg = f"{T}/classes/com/android/tools/test_config.properties"
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(f"android_resource_apk={T}/resources.ap_\nandroid_merged_manifest={manifest}\n"
                         f"android_custom_package={APP}\n")


main()
