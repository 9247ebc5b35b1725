#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml and README, "The build").

0. Debian's aapt and android-framework-res are installed where they are missing.
1. Each AAR that maven-dependency-plugin copied to target/aar/ is unpacked there and gives its classes.jar (and
   libs/*.jar) to target/classes, so they are on the compile and test class path, and its res/ and
   package to aapt.
2. target/public-res/values/public.xml pins the numbers of the nine src/main/java/.../R$*.java files
   for every entry that the resources define, so the numbers written in the code keep naming them.
3. Debian's aapt makes R for com.caltevia.android and every AAR package, and target/resources.ap_,
   the packaged resources that Robolectric reads.
4. Prints how many of the first commit's Java files the build compiles (build/not-compiled.txt).
"""
import glob
import shutil
import os
import re
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

FIRST_COMMIT_JAVA_FILES = 846
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')
R_SOURCES = os.path.join(ROOT, 'src/main/java/com/caltevia/android')
ANDROID = '{http://schemas.android.com/apk/res/android}'
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'integer': 'integer',
               'bool': 'bool', 'style': 'style', 'attr': 'attr', 'plurals': 'plurals',
               'array': 'array', 'string-array': 'array', 'integer-array': 'array',
               'drawable': 'drawable', 'fraction': 'fraction'}


def install_tools(framework_res):
    if shutil.which('aapt') is None or not os.path.exists(framework_res):
        subprocess.run(['apt-get', 'update', '-qq'], check=True)
        subprocess.run(['apt-get', 'install', '-y', '-qq', 'aapt', 'android-framework-res'], check=True)


def unpack_aars():
    """Copies each AAR's classes to target/classes; returns (res dirs, packages)."""
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    for archive in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        aar = archive[:-len('.aar')]
        if not os.path.isdir(aar) or os.path.getmtime(aar) < os.path.getmtime(archive):
            with zipfile.ZipFile(archive) as z:
                z.extractall(aar)
        for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
            stamp = os.path.join(aar, '.unpacked-' + os.path.basename(jar))
            if os.path.exists(jar) and not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(jar)):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
                open(stamp, 'w').close()
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            packages.append(ElementTree.parse(os.path.join(aar, 'AndroidManifest.xml')).getroot().get('package'))
    return res_dirs, packages


def defined_resources(res_dirs):
    """The (type, name) pairs that these res dirs define. aapt makes an id that only a layout
    defines (@+id) after it checks public.xml: ('@+id', name) marks such ids of the app's own
    layouts (write_public_xml declares them); those of an AAR's layouts are left unpinned."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for path in glob.glob(os.path.join(res, folder, '*')):
                if kind == 'values':
                    for e in ElementTree.parse(path).getroot():
                        name = e.get('name')
                        if e.tag == 'item':
                            found.add((e.get('type'), name))
                        elif e.tag == 'declare-styleable':
                            found.update(('attr', a.get('name')) for a in e if a.tag == 'attr'
                                         and not a.get('name').startswith('android:'))
                        elif e.tag in VALUE_TYPES:
                            found.add((VALUE_TYPES[e.tag], name))
                else:
                    found.add((kind, os.path.basename(path).split('.')[0]))
                    if path.endswith('.xml') and res == RES:
                        with open(path, encoding='utf-8') as f:
                            found.update(('@+id', i) for i in re.findall(r'@\+id/(\w+)', f.read()))
    return found


def pinned_numbers():
    """(type, name) -> number, from the nine R$*.java files of the first commit."""
    numbers = {}
    for path in glob.glob(os.path.join(R_SOURCES, 'R$*.java')):
        kind = path.rsplit('$', 1)[1][:-len('.java')]
        with open(path, encoding='utf-8') as f:
            for name, value in re.findall(r'public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', f.read()):
                numbers[(kind, name)] = int(value, 0)
    return numbers


def write_public_xml(defined):
    folder = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(folder, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), number in sorted(pinned_numbers().items(), key=lambda e: e[1]):
        if kind == 'id' and ('id', name) not in defined and ('@+id', name) in defined:
            lines.append('    <item type="id" name="%s"/>' % name)
            defined.add(('id', name))
        if (kind, name) in defined:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, number))
    lines.append('</resources>')
    with open(os.path.join(folder, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return os.path.dirname(folder)


def run_aapt(framework_res, res_dirs, packages):
    generated = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(generated, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', framework_res, '-J', generated,
               '-F', os.path.join(TARGET, 'resources.ap_')]
    for res in res_dirs:
        command += ['-S', res]
    if os.path.isdir(ASSETS):
        command += ['-A', ASSETS]
    if packages:
        command += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)


def print_compiled_count():
    """Counts the listed files that the first commit has (the list may also hold newer ones)."""
    with open(os.path.join(ROOT, 'build', 'not-compiled.txt'), encoding='utf-8') as f:
        listed = {'src/main/java/' + l.strip() for l in f if l.strip() and not l.startswith('#')}
    git = ['git', '-C', ROOT]
    first = subprocess.run(git + ['rev-list', '--max-parents=0', 'HEAD'], capture_output=True,
                           text=True).stdout.split()
    if first:
        tree = subprocess.run(git + ['ls-tree', '-r', '--name-only', first[-1], 'src/main/java'],
                              capture_output=True, text=True).stdout.split('\n')
        listed &= set(tree)
    print('compiled %d of %d first-commit Java files' % (FIRST_COMMIT_JAVA_FILES - len(listed),
                                                           FIRST_COMMIT_JAVA_FILES))


def main():
    install_tools(sys.argv[1])
    aar_res, packages = unpack_aars()
    res_dirs = [RES] + aar_res
    public = write_public_xml(defined_resources(res_dirs))
    run_aapt(sys.argv[1], [public] + res_dirs, packages)
    print_compiled_count()


if __name__ == '__main__':
    main()
