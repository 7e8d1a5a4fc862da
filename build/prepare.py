#!/usr/bin/env python3
"""Prepares what Maven compiles and tests against (run before `mvn`, see README):
1. the Android libraries of build/deps/*.xml as two jars (AAR classes and their jars), kept in target/android;
2. R classes (app and libraries) and the resource APK, made by Debian's aapt from the manifest, res/ and assets/;
3. the Robolectric test config pointing at them;
4. a copy of src/main/java without the files of build/pending-sources.txt (if that list exists)."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'target', 'android')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.almetro.fff4kwallpaper'
# Declared in pom.xml directly, so that Kotlin finds its standard library as usual.
OWN_DEPS = re.compile(r'^(kotlin-stdlib|kotlinx-coroutines|annotations-13)')
SKIP_ENTRY = re.compile(r'^META-INF/(MANIFEST\.MF|[^/]*\.(SF|RSA|DSA)|versions/.*)$')


def libraries(name):
    """Downloads the artifacts of build/deps/<name>.xml and merges their classes into <name>-libs.jar."""
    pom = os.path.join(ROOT, 'build', 'deps', name + '.xml')
    work, merged = os.path.join(OUT, name), os.path.join(OUT, name + '-libs.jar')
    if os.path.exists(merged) and os.path.getmtime(merged) > os.path.getmtime(pom):
        return work
    shutil.rmtree(work, ignore_errors=True)
    download = os.path.join(work, 'download')
    subprocess.run(['mvn', '-B', '-q', '-f', pom, 'dependency:copy-dependencies',
                    '-DoutputDirectory=' + download], check=True)
    seen = set()
    with zipfile.ZipFile(merged + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for artifact in sorted(os.listdir(download)):
            if OWN_DEPS.match(artifact):
                continue
            path = os.path.join(download, artifact)
            jars = [path]
            if artifact.endswith('.aar'):
                unpacked = os.path.join(work, 'aar', artifact[:-4])
                with zipfile.ZipFile(path) as aar:
                    aar.extractall(unpacked)
                jars = [os.path.join(unpacked, 'classes.jar')]
                libs = os.path.join(unpacked, 'libs')
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as source:
                    for entry in source.infolist():
                        if entry.is_dir() or entry.filename in seen or SKIP_ENTRY.match(entry.filename):
                            continue
                        seen.add(entry.filename)
                        out.writestr(entry.filename, source.read(entry))
    os.replace(merged + '.tmp', merged)
    return work


def library_resources(work):
    """The res/ folders of the AARs (rewritten for aapt 1) and their package names."""
    folders, packages = [], []
    aars = os.path.join(work, 'aar')
    for name in sorted(os.listdir(aars)):
        manifest = os.path.join(aars, name, 'AndroidManifest.xml')
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        res = os.path.join(aars, name, 'res')
        if package not in packages:
            packages.append(package)
        if not os.path.isdir(res):
            continue
        for folder, _, files in os.walk(res):
            for file in files:
                if not file.endswith('.xml'):
                    continue
                path = os.path.join(folder, file)
                text = open(path, encoding='utf-8').read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                fixed = re.sub(r'.*<attr name="android:lStar"\s*/>\n', '', fixed)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)
        folders.append(res)
    return folders, [p for p in packages if p != APP_PACKAGE]


def resources(folders, packages):
    main = os.path.join(ROOT, 'src', 'main')
    generated = os.path.join(ROOT, 'target', 'generated-sources', 'r')
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', FRAMEWORK,
               '-J', generated, '-F', os.path.join(OUT, 'resources.ap_'),
               '--extra-packages', ':'.join(packages), '-S', os.path.join(main, 'res')]
    for folder in folders:
        command += ['-S', folder]
    if os.path.isdir(os.path.join(main, 'assets')):
        command += ['-A', os.path.join(main, 'assets')]
    subprocess.run(command, check=True)
    # The API-29 framework lacks android:lStar, dropped above: put it back at the end of the colour-item
    # styleable, as the platform's loaders of colour state lists read that index.
    for folder, _, files in os.walk(generated):
        for r in (os.path.join(folder, f) for f in files if f == 'R.java'):
            text = open(r, encoding='utf-8').read()
            item = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', text)
            if item:
                count = len([v for v in item.group(1).split(',') if v.strip()])
                text = text.replace(item.group(0), item.group(0).replace(
                    item.group(1), item.group(1).rstrip() + ', 0x01010647\n        ') +
                    f'\n        public static final int ColorStateListItem_android_lStar = {count};')
                open(r, 'w', encoding='utf-8').write(text)
    # Robolectric lists an asset folder only when the APK holds an entry for it; aapt writes none.
    with zipfile.ZipFile(os.path.join(OUT, 'resources.ap_'), 'a') as apk:
        for folder, dirs, _ in os.walk(os.path.join(main, 'assets')):
            for d in dirs:
                apk.writestr(os.path.relpath(os.path.join(folder, d), main).replace(os.sep, '/') + '/', b'')
    # aapt 1 has no navigation type: the graphs are xml resources, and R.navigation names the same ids.
    r_java = os.path.join(generated, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read()
    xml = text[text.index('public static final class xml {'):]
    graphs = re.findall(r'public static final int (\w*nav_graph)=(0x[0-9a-f]+);', xml[:xml.index('}')])
    navigation = '    public static final class navigation {\n' + ''.join(
        f'        public static final int {n}={v};\n' for n, v in graphs) + '    }\n'
    open(r_java, 'w', encoding='utf-8').write(text[:text.rindex('}')] + navigation + '}\n')
    config = os.path.join(OUT, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(main, "AndroidManifest.xml")}\n'
                f'android_resource_apk={os.path.join(OUT, "resources.ap_")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def sources():
    source, copy = os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(OUT, 'src')
    pending_list = os.path.join(ROOT, 'build', 'pending-sources.txt')
    pending = set()
    if os.path.exists(pending_list):
        pending = {l.strip() for l in open(pending_list) if l.strip() and not l.startswith('#')}
    shutil.rmtree(copy, ignore_errors=True)
    for folder, _, files in os.walk(source):
        for file in files:
            relative = os.path.relpath(os.path.join(folder, file), source)
            if relative not in pending:
                os.makedirs(os.path.join(copy, os.path.dirname(relative)), exist_ok=True)
                shutil.copy2(os.path.join(source, relative), os.path.join(copy, relative))


if __name__ == '__main__':
    os.makedirs(OUT, exist_ok=True)
    work = libraries('main')
    libraries('test')
    resources(*library_resources(work))
    sources()
