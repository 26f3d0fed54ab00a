#!/usr/bin/env python3
"""Resource step of the build (run by pom.xml in the initialize phase, from the project root).

1. Unpacks each AAR of target/aar-files into target/aar/<name>/ (classes.jar, res, manifest); lines
   with attributes that Debian's aapt (API 29) does not know, such as android:lStar, are dropped
   from the copied library resources.
2. Runs aapt over src/main/res and the libraries' res, against Debian's framework-res.apk, giving
   target/resources.ap_ (read by Robolectric in its binary mode) and R for the manifest's package.
   The numbers that the id-holder classes in the sources give (public static int x = 0x7f...) are
   kept through a generated public.xml, for each of those resources that exists (but attr and anim).
3. Every other package whose R the sources or the libraries read gets an R whose nested classes
   extend the main R's, so all of them share one table.
4. Writes Robolectric's test_config.properties."""
import os, re, sys, shutil, subprocess, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
AAR_FILES, AAR = os.path.join(T, 'aar-files'), os.path.join(T, 'aar')
GEN = os.path.join(T, 'generated-r')
MANIFEST, RES = os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout '
         'menu mipmap navigation plurals raw string style styleable transition xml').split()
TYPE_BYTES = {1: 'anim', 2: 'animator', 3: 'array', 4: 'attr', 6: 'color', 7: 'dimen', 8: 'drawable', 9: 'font',
              0x0a: 'id', 0x0b: 'integer', 0x0d: 'layout', 0x0f: 'menu', 0x11: 'navigation', 0x12: 'plurals',
              0x13: 'raw', 0x14: 'string', 0x15: 'style', 0x17: 'xml'}
UNKNOWN_TO_API29 = re.compile(r'\s*<item name="android:lStar">[^<]*</item>|\s*<attr name="android:lStar"\s*/>'
                              r'|\s+android:lStar="[^"]*"')
# aapt 1 knows neither <macro> (its uses are replaced by its value) nor the <id> tag, and takes no format
# on the framework's attributes in a declare-styleable
MACRO = re.compile(r'<macro name="(\w+)">([^<]*)</macro>')
ID_TAG = re.compile(r'<id name="(\w+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr format="\w+" name="android:(\w+)"')
LSTAR = 0x01010647  # android:lStar (API 31)


def unpack_aars():
    libs = []
    for f in sorted(os.listdir(AAR_FILES)) if os.path.isdir(AAR_FILES) else []:
        if not f.endswith('.aar'):
            continue
        src, dst = os.path.join(AAR_FILES, f), os.path.join(AAR, f[:-4])
        stamp = os.path.join(dst, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dst, ignore_errors=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(dst)
            res = os.path.join(dst, 'res')
            for d in os.listdir(res) if os.path.isdir(res) else []:
                m = re.search(r'-v(\d+)$', d)
                if m and int(m.group(1)) > 29:  # qualifiers newer than Debian's framework
                    shutil.rmtree(os.path.join(res, d))
            xmls = [os.path.join(dp, fn) for dp, _, fns in os.walk(res) for fn in fns if fn.endswith('.xml')]
            macros = {}
            for p in xmls:
                macros.update(MACRO.findall(open(p, encoding='utf-8').read()))
            for p in xmls:
                s = open(p, encoding='utf-8').read()
                s2 = UNKNOWN_TO_API29.sub('', MACRO.sub('', s))
                s2 = ID_TAG.sub(r'<item type="id" name="\1"/>', s2)
                s2 = ANDROID_ATTR_FORMAT.sub(r'<attr name="android:\1"', s2)
                s2 = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s2)
                s2 = re.sub(r'<dimen name="(\w+)">([\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', s2)
                if '/values' not in p:
                    s2 = s2.replace('"@id/', '"@+id/')
                s2 = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s2)
                if s2 != s:
                    open(p, 'w', encoding='utf-8').write(s2)
            open(stamp, 'w').close()
        libs.append(dst)
    return libs


def manifest_package(path):
    m = re.search(r'<manifest[^>]*\bpackage="([\w.]+)"', open(path, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def source_dirs():
    """os.walk entries of the sources (src/main/java and stubs), in the build or not."""
    return [w for top in ('src/main/java', 'stubs') for w in os.walk(os.path.join(ROOT, top))]


def source_r_packages():
    """Packages whose R the sources read (in the build or not, so that the whole-tree compile has them too):
    import X.R, fully qualified X.R.type, or the file's own R."""
    tre = '|'.join(TYPES)
    imp = re.compile(r'^\s*import\s+([\w.]+?)\.R(?:\.\w+)?(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
    fq = re.compile(r'(?<![\w.])([a-z]\w*(?:\.\w+)*)\.R\.(?:' + tre + r')\b')
    bare = re.compile(r'(?<![\w.])R\.(?:' + tre + r')\b')
    pkg = re.compile(r'^\s*package\s+([\w.]+)', re.M)
    found = set()
    for dp, _, fns in source_dirs():
        for fn in fns:
            if not fn.endswith(('.kt', '.java')):
                continue
            s = open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()
            imps = imp.findall(s)
            found.update(imps)
            found.update(fq.findall(s))
            if not imps and bare.search(s):
                m = pkg.search(s)
                if m:
                    found.add(m.group(1))
    return {p for p in found if p != 'android'}


def holder_ids():
    """(type, name) -> id from the numeric id-holder classes in the sources (in the build or not)."""
    rx = re.compile(r'\bint\s+(\w+)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\s*;')
    ids = {}
    for dp, _, fns in source_dirs():
        for fn in fns:
            if fn.endswith('.java'):
                for name, v in rx.findall(open(os.path.join(dp, fn), encoding='utf-8', errors='replace').read()):
                    n = int(v, 0)
                    t = TYPE_BYTES.get((n >> 16) & 0xff)
                    if t and n >> 24 == 0x7f:
                        ids[(t, name)] = n
    return ids


def aapt(libs, public_dir, out_apk):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', out_apk]
    for d in [public_dir, RES] + [os.path.join(l, 'res') for l in libs]:
        if d and os.path.isdir(d):
            cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def main():
    libs = unpack_aars()
    base = manifest_package(MANIFEST)
    apk = os.path.join(T, 'resources.ap_')
    aapt(libs, None, apk)
    r_java = os.path.join(GEN, *base.split('.'), 'R.java')
    dump = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    have = {}  # (type, R field name) -> resource name
    for t, n in re.findall(r'spec resource 0x\w+ [\w.]+:(\w+)/(\S+):', dump):
        have[(t, re.sub(r'[.:-]', '_', n))] = n
    # aapt 1 makes attr the first type (0x01), where the holders' table has anim; those two stay unpinned
    pinned = {k: v for k, v in holder_ids().items() if k in have and k[0] not in ('attr', 'anim')}
    if pinned:
        pub = os.path.join(T, 'public-res')
        shutil.rmtree(pub, ignore_errors=True)
        os.makedirs(os.path.join(pub, 'values'))
        with open(os.path.join(pub, 'values', 'public.xml'), 'w') as w:
            w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for (t, n), v in sorted(pinned.items()):
                if t == 'id':  # ids that only layouts declare are not yet defined when public.xml is read
                    w.write(f'  <item type="id" name="{n}"/>\n')
                w.write(f'  <public type="{t}" name="{have[(t, n)]}" id="0x{v:08x}"/>\n')
            w.write('</resources>\n')
        aapt(libs, pub, apk)
    s = open(r_java, encoding='utf-8').read().replace('public static final class', 'public static class')
    # androidx.core reads R.styleable.ColorStateListItem_android_lStar, which went with android:lStar (step 1):
    # the attribute goes back into that styleable, in id order, so every color state list inflates
    m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\}', s)
    if m and 'ColorStateListItem_android_lStar' not in s:
        ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
        at = sum(1 for x in ids if int(x, 16) < LSTAR)
        ids.insert(at, f'0x{LSTAR:08x}')
        s = s[:m.start(1)] + ' ' + ', '.join(ids) + ' ' + s[m.end(1):]
        s = re.sub(r'(int ColorStateListItem_\w+ = )(\d+);', lambda n: f'{n.group(1)}{int(n.group(2)) + (int(n.group(2)) >= at)};', s)
        s = s.replace('public static final int ColorStateListItem_', f'public static final int ColorStateListItem_android_lStar = {at};\n        public static final int ColorStateListItem_', 1)
    open(r_java, 'w', encoding='utf-8').write(s)
    types = re.findall(r'public static class (\w+)', s)
    body = ''.join(f'  public static final class {t} extends {base}.R.{t} {{}}\n' for t in types)
    pkgs = source_r_packages() | {manifest_package(os.path.join(l, 'AndroidManifest.xml')) for l in libs
                                  if os.path.exists(os.path.join(l, 'AndroidManifest.xml'))}
    for p in sorted(x for x in pkgs if x and x != base):
        d = os.path.join(GEN, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
    cfg = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as w:
        w.write(f'android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={ASSETS}\nandroid_custom_package={base}\n')
    print(f'resources: {len(libs)} libraries, {len(have)} resources, {len(pinned)} pinned ids, {len(pkgs)} R packages')


main()
