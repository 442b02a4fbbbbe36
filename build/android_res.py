#!/usr/bin/env python3
"""Android part of the Maven build, run by exec-maven-plugin in generate-sources.

1. Unpacks every AAR that maven-dependency-plugin listed (target/aars-*.txt) and puts its classes
   on the class path (target/classes, or target/test-classes for test-only AARs).
2. Runs Debian's aapt v1 over the app's res and the AARs' res: it writes the app's R
   (target/generated-sources/r) and the resources apk that Robolectric loads (target/resources.ap_).
3. Writes each library's R from its own R.txt with the final ids of the app's R.txt, as Android's
   Gradle plugin does. androidx.recyclerview keeps the first commit's hand-kept R.java.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import subprocess
import sys
import zipfile

APP = 'com.alnelix.mobile'
KEEP_R = {APP, 'androidx.recyclerview'}
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(root, 'target')
GEN = os.path.join(T, 'generated-sources', 'r')


def aars(name):
    with open(os.path.join(T, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]


def unpack(aar):
    dest = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        patch_values(os.path.join(dest, 'res'))
    return dest


def patch_values(res):
    """Rewrites the newer values XML that aapt v1 rejects."""
    if not os.path.isdir(res):
        return
    macros = {}
    files = []
    for d, _, names in os.walk(res):
        files += [os.path.join(d, n) for n in names if n.endswith('.xml')]
    for f in files:
        with open(f, encoding='utf-8') as fh:
            text = fh.read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    for f in files:
        with open(f, encoding='utf-8') as fh:
            text = fh.read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if new != text:
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(new)


def copy_classes(aar_dir, out):
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, n) for n in sorted(os.listdir(libs)) if n.endswith('.jar')]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                name = info.filename
                if info.is_dir():
                    continue
                if name.endswith('.kotlin_module'):
                    name = 'META-INF/%s_%s' % (os.path.basename(aar_dir), os.path.basename(name))
                target = os.path.join(out, name)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(info) as src, open(target, 'wb') as dst:
                    dst.write(src.read())


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def lstar_package():
    """A tiny package `android` declaring android:lStar (API 31), missing from the API-29 framework-res."""
    d = os.path.join(T, 'lstar')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res', 'values', 'lstar.xml'), 'w') as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(d, 'lstar.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
         '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk])
    return apk


def ids_folder(res_dirs):
    """Declares every id that any res folder names, so that `@id/x` before `@+id/x` resolves."""
    ids = set()
    for res in res_dirs:
        for d, _, names in os.walk(res):
            for n in names:
                if n.endswith('.xml'):
                    with open(os.path.join(d, n), encoding='utf-8') as f:
                        ids.update(re.findall(r'(?<![:\w])@\+?id/(\w+)', f.read()))
    d = os.path.join(T, 'ids', 'values')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n')
        f.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        f.write('</resources>\n')
    return os.path.dirname(d)


def symbols(path):
    table = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
            table[(rtype, name)] = (kind, value)
    return table


def library_r(package, r_txts, app):
    classes = {}
    for r_txt in r_txts:
        for (rtype, name), (kind, value) in symbols(r_txt).items():
            kind, value = app.get((rtype, name), (kind, value))
            classes.setdefault(rtype, set()).add('    public static final %s %s = %s;\n' % (kind, name, value))
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype in sorted(classes):
            f.write('  public static final class %s {\n' % rtype)
            f.writelines(sorted(classes[rtype]))
            f.write('  }\n')
        f.write('}\n')


def main():
    main_aars = aars('aars-main.txt')
    test_aars = [a for a in aars('aars-test.txt') if a not in main_aars]
    dirs = [unpack(a) for a in main_aars]
    for d in dirs:
        copy_classes(d, os.path.join(T, 'classes'))
    for a in test_aars:
        copy_classes(unpack(a), os.path.join(T, 'test-classes'))

    res_dirs = [os.path.join(root, 'src', 'main', 'res')]
    res_dirs += [os.path.join(d, 'res') for d in dirs if os.path.isdir(os.path.join(d, 'res'))]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--max-res-version', '30', '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml')]
    for res in res_dirs + [ids_folder(res_dirs)]:
        cmd += ['-S', res]
    os.makedirs(GEN, exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-I', lstar_package(), '--custom-package', APP, '-J', GEN,
            '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', T]
    run(cmd)

    app = symbols(os.path.join(T, 'R.txt'))
    packages = {}
    for d in dirs:
        r_txt = os.path.join(d, 'R.txt')
        with open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in KEEP_R and os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            packages.setdefault(package, []).append(r_txt)
    for package, r_txts in packages.items():
        library_r(package, r_txts, app)

    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP)


main()
