#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips the classes of each AAR dependency into target/classes (test-only AARs into
   target/test-classes), because Maven puts no AAR on a class path.
2. Copies each AAR's res folder, rewritten into forms that Debian's aapt (v1) reads.
3. Runs aapt once: R.java for the app and every library package, and the resource file
   (target/app-resources.ap_) that Robolectric reads.
4. Copies the .kt files that the pom's exclude list does not name into the Kotlin source folder,
   so that kotlinc and javac honour one exclude list.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
APP_PACKAGE = 'com.elsanor.controlcenter.phone.ios'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            tmp = os.path.join(TARGET, 'aar-tmp.jar')
            with open(tmp, 'wb') as f:
                f.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith('/') or entry.endswith('module-info.class'):
                        continue
                    if entry.startswith('META-INF/versions/') or re.match(r'META-INF/.*\.(SF|RSA|DSA|EC)$', entry):
                        continue
                    out = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, 'wb') as f:
                        f.write(j.read(entry))
            os.remove(tmp)


def rewrite_values(text, macros):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                  lambda m: '<attr ' + re.sub(r'\s*format="[^"]*"', '', m.group(1)) + '>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(aar, dest, ids):
    """Extracts the res folder of an AAR with the rewrites that aapt v1 needs."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None
        macros = {}
        for n in names:
            if n.endswith('.xml') and '/values' in n:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                    macros[m.group(1)] = m.group(2).strip()
        for n in names:
            data = z.read(n)
            out = os.path.join(dest, n[len('res/'):])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if '/values' in n:
                    text = rewrite_values(text, macros)
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', text))
                data = text.encode('utf-8')
            with open(out, 'wb') as f:
                f.write(data)
        manifest = ET.fromstring(z.read('AndroidManifest.xml'))
        return manifest.get('package')


def excluded_kotlin():
    """Reads the exclude list of the Java compile in pom.xml (one list for both compilers)."""
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    root = ET.parse(os.path.join(BASE, 'pom.xml')).getroot()
    patterns = []
    for plugin in root.iterfind('.//m:plugin', ns):
        if plugin.findtext('m:artifactId', namespaces=ns) == 'maven-compiler-plugin':
            patterns += [e.text.strip() for e in plugin.iterfind('.//m:excludes/m:exclude', ns)]
    return patterns


def matches(path, pattern):
    regex = re.escape(pattern).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.fullmatch(regex, path) is not None


def copy_kotlin():
    dest = os.path.join(TARGET, 'generated-sources', 'kotlin')
    shutil.rmtree(dest, ignore_errors=True)
    patterns = excluded_kotlin()
    for path in glob.glob(os.path.join(SRC, '**', '*.kt'), recursive=True):
        rel = os.path.relpath(path, SRC).replace(os.sep, '/')
        if any(matches(rel, p) for p in patterns):
            continue
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copyfile(path, out)
    os.makedirs(dest, exist_ok=True)


def main():
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    ids, packages, res_dirs = set(), [], []
    for folder, classes in (('aars', 'classes'), ('aars-test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, folder, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            marker = os.path.join(TARGET, 'aar-unzipped', name)
            if not os.path.exists(marker):
                unzip_classes(aar, os.path.join(TARGET, classes))
                os.makedirs(os.path.dirname(marker), exist_ok=True)
                open(marker, 'w').close()
            if folder == 'aars':
                dest = os.path.join(res_root, name)
                package = copy_res(aar, dest, ids)
                if package:
                    res_dirs.append(dest)
                    packages.append(package)
                elif package is None:
                    with zipfile.ZipFile(aar) as z:
                        packages.append(ET.fromstring(z.read('AndroidManifest.xml')).get('package'))
    # Every @+id/ of a library layout is declared once in a values file.
    extra = os.path.join(res_root, 'ids', 'values')
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    res_dirs.append(os.path.dirname(extra))

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    framework = glob.glob(os.path.join(TARGET, 'framework', 'android-all-*.jar'))[0]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    # The app's own modules whose R classes the code imports: each gets the merged resources, as
    # in a multi-module Android build.
    packages += ['com.norravo.common.launcher', 'app.editmode']
    extra_packages = sorted(set(p for p in packages if p and p != APP_PACKAGE))
    cmd += ['-I', framework, '-J', gen, '-F', os.path.join(TARGET, 'app-resources.ap_'),
            '--extra-packages', ':'.join(extra_packages)]
    subprocess.run(cmd, check=True)
    copy_kotlin()


if __name__ == '__main__':
    sys.exit(main())
