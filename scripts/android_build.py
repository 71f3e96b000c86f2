#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (called by exec-maven-plugin from pom.xml).

prepare <basedir>: unpacks the AAR dependencies that Maven copied to target/aars (their classes go
  to target/classes, their resources to target/aar/<name>), runs Debian's aapt over the app's and
  the libraries' resources (R sources to target/generated-sources/r, resources and assets to
  target/resources.apk) and writes Robolectric's test_config.properties.
dropdups <basedir> <dir>: deletes each generated source in <dir> whose class stands in
  src/main/java, so that the checked-in copy is the one compiled.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Framework attributes newer than the API level of Debian's framework-res.apk.
NEW_ATTRS = re.compile(r'\s*<item name="android:(lStar|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode)"[^>]*>[^<]*</item>|'
                       r'\s*<attr name="android:lStar"\s*/>|\sandroid:lStar="[^"]*"')


def unpack_aars(base):
    target = os.path.join(base, 'target')
    classes = os.path.join(target, 'classes')
    aar_dir = os.path.join(target, 'aar')
    # Classes of an earlier build would tell Hilt that the app's root is processed already.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.rmtree(aar_dir, ignore_errors=True)
    libs = []
    for name in sorted(os.listdir(os.path.join(target, 'aars'))):
        if not name.endswith('.aar'):
            continue
        out = os.path.join(aar_dir, name[:-4])
        with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
            aar.extractall(out, [n for n in aar.namelist()
                                 if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')])
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar_path = os.path.join(out, entry.replace('/', '_'))
                    with open(jar_path, 'wb') as f:
                        f.write(aar.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        jar.extractall(classes, [n for n in jar.namelist() if not (
                            n == 'META-INF/MANIFEST.MF' or n.startswith('META-INF/versions/')
                            or n.endswith('module-info.class'))])
        manifest = os.path.join(out, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            fix_resources(res)
        libs.append((package, res if os.path.isdir(res) else None, os.path.join(out, 'R.txt')))
    return libs


def fix_resources(res):
    """aapt v1 reads neither <id name="x"/>, aapt2's <macro>, ids used in layouts before they are
    declared, fractions as dimensions, a format given again to a framework attribute, nor framework resources newer than its
    API (29): rewrite them in forms it reads, and drop the folders for APIs above 29."""
    for folder in os.listdir(res):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    paths = [os.path.join(folder, f) for folder, _, files in os.walk(res) for f in files if f.endswith('.xml')]
    macros = {}
    for path in paths:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()):
            macros[name] = value.strip()
    for path in paths:
        text = open(path, encoding='utf-8').read()
        fixed = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        while '@macro/' in fixed:
            fixed = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], fixed)
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', fixed)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
        fixed = NEW_ATTRS.sub('', fixed)
        fixed = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>',
                       lambda m: '<item name="%s" type="dimen" format="float">%g</item>' % (m.group(1), int(m.group(2)) / 100), fixed)
        if '/layout' in path:
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            open(path, 'w', encoding='utf-8').write(fixed)


def read_symbols(path):
    symbols = {}
    if os.path.exists(path):
        for line in open(path):
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, names, values):
    """Writes package.R holding the library's own symbols (its R.txt) with the app's values."""
    lines = ['package %s;' % package, '', 'public final class R {']
    by_type = {}
    for key in names:
        if key in values:
            by_type.setdefault(key[0], []).append(key)
    for rtype in sorted(by_type):
        lines.append('  public static final class %s {' % rtype)
        for key in sorted(by_type[rtype]):
            kind, value = values[key]
            if kind == 'int[]':
                value = 'new int[] ' + value
            lines.append('    public static final %s %s = %s;' % (kind, key[1], value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def prepare(base):
    target = os.path.join(base, 'target')
    libs = unpack_aars(base)
    gen = os.path.join(target, 'generated-sources', 'r')
    symbols_dir = os.path.join(target, 'r-symbols')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-S', os.path.join(base, 'src', 'main', 'res')]
    for _, res, _ in libs:
        if res:
            command += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-I', FRAMEWORK, '-J', gen,
                '--output-text-symbols', symbols_dir, '-F', os.path.join(target, 'resources.apk')]
    subprocess.run(command, check=True)
    values = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    for package, _, r_txt in libs:
        names = read_symbols(r_txt)
        if names:
            write_r(gen, package, names, values)
    write_own_r(base, gen, values)
    drop_duplicates(base, gen)
    config = os.path.join(target, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.apk'))
        f.write('android_custom_package=com.priredor.jtemplateapp\n')


def write_own_r(base, gen, values):
    """The app's helper packages that import their own R share the app's resources: each gets an R
    with the symbols that its sources name."""
    sources = os.path.join(base, 'src', 'main', 'java')
    used = {}
    for folder, _, files in os.walk(sources):
        for f in files:
            if f.endswith('.kt'):
                text = open(os.path.join(folder, f), encoding='utf-8').read()
                for package in re.findall(r'^import ([\w.]+)\.R$', text, re.M):
                    used.setdefault(package, set()).update(
                        (rtype, name) for rtype, name in re.findall(r'\bR\.(\w+)\.(\w+)', text))
    for package, names in used.items():
        if package != 'com.priredor.jtemplateapp':
            write_r(gen, package, names, values)


def drop_duplicates(base, generated):
    """A generated source whose class stands in src/main/java loses to the checked-in one."""
    sources = os.path.join(base, 'src', 'main', 'java')
    for folder, _, files in os.walk(generated):
        for f in files:
            rel = os.path.relpath(os.path.join(folder, f), generated)
            if os.path.exists(os.path.join(sources, rel)):
                os.remove(os.path.join(folder, f))


if __name__ == '__main__':
    if sys.argv[1] == 'prepare':
        prepare(sys.argv[2])
    else:
        drop_duplicates(sys.argv[2], sys.argv[3])
