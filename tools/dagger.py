#!/usr/bin/env python3
"""Runs Dagger's processor (com.google.dagger:dagger-compiler, served) on compiled classes, by class name.

  python3 tools/dagger.py OUTDIR CLASS...   e.g. src/main/java app.di3.AppComponent app.di4.NetworkModule ...

The component and the modules whose factories aren't in the tree are named; Dagger writes the component and
the missing factories (files the tree already has are kept, not overwritten; it also writes the _Factory of an @Inject class that has none) as Java sources under
OUTDIR. Reads the classes of the last build (target/classes, or $CLASSES) and the build's libraries.
RENAMES maps a generated class to the name its callers use (the tree calls DaggerAppComponent AppComponents)."""
import os, re, sys, shutil, subprocess, glob

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
RENAMES = {'app/di3/DaggerAppComponent.java': ('DaggerAppComponent', 'AppComponents')}


def main():
    out, names = sys.argv[1], sys.argv[2:]
    lib = os.path.join(T, 'dagger-compiler')
    if not os.path.isdir(lib):
        subprocess.run(['mvn', '-q', '-B', 'dependency:copy-dependencies', '-f', os.path.join(ROOT, 'tools', 'dagger-pom.xml'),
                        '-DoutputDirectory=' + lib], cwd=ROOT, check=True)
    classes = os.environ.get('CLASSES', os.path.join(T, 'classes'))
    cp = [classes] + open(os.path.join(T, 'classpath.txt')).read().strip().split(':')
    cp += glob.glob(os.path.join(T, 'aar', '**', '*.jar'), recursive=True)
    gen = os.path.join(T, 'dagger-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    r = subprocess.run(['javac', '-J-Xmx6g', '-proc:only', '-Xmaxerrs', '10000', '-nowarn',
                        '-processorpath', ':'.join(glob.glob(os.path.join(lib, '*.jar'))),
                        '-cp', ':'.join(cp), '-s', gen] + names, text=True)
    for dp, _, fns in os.walk(gen):
        for fn in fns:
            rel = os.path.relpath(os.path.join(dp, fn), gen)
            text = open(os.path.join(dp, fn)).read()
            if rel in RENAMES:
                old, new = RENAMES[rel]
                text = re.sub(r'\b%s\b' % old, new, text)
                rel = os.path.join(os.path.dirname(rel), new + '.java')
            if os.path.exists(os.path.join(ROOT, out, rel)):
                continue  # the tree's own copy stays
            os.makedirs(os.path.dirname(os.path.join(ROOT, out, rel)), exist_ok=True)
            open(os.path.join(ROOT, out, rel), 'w').write(text)
            print(os.path.join(out, rel))
    sys.exit(r.returncode)


main()
