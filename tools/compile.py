#!/usr/bin/env python3
"""Compiles the tree outside Maven, with the build's own classpath, compiler and plugins.

  python3 tools/compile.py all    whole tree, build-excludes.txt or not (only the split pieces A.N.kt that
                                  are not merged yet stay out): errors per file in target/whole/errors.tsv
  python3 tools/compile.py some PATH...   only the files under PATHs (files, folders, or a part of
                                  ../shared/parts.tsv), against the classes of the last `mvn compile`
                                  (target/classes, or $CLASSES): a quick check of files not yet in the build
  python3 tools/compile.py list   recomputes build-excludes.txt: the files that compile together are all
                                  the others (Kotlin, then javac; files with errors dropped until clean)
  python3 tools/compile.py list PATH...   the same, starting from the files in the build now plus PATHs

Needs `mvn initialize` once (it unpacks the libraries and makes R); the script runs it itself."""
import os, re, sys, shutil, subprocess, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
W = os.path.join(T, 'whole')
LIST = os.path.join(ROOT, 'build-excludes.txt')
PIECE = re.compile(r'\.\d+\.(kt|java)$')
# Second copies of a class that stay out (the README names them).
OTHER_COPIES = {'src/main/java/src/main/kotlin/jet/ui/compose/SizeVariant.kt'}


def sources():
    out = []
    for top in ('src/main/java', 'stubs'):
        for dp, _, fns in os.walk(os.path.join(ROOT, top)):
            for fn in fns:
                if fn.endswith(('.kt', '.java')):
                    out.append(os.path.relpath(os.path.join(dp, fn), ROOT))
    return sorted(out)


def classpath():
    subprocess.run(['mvn', '-q', '-B', 'initialize', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                    '-Dmdep.outputFile=' + os.path.join(T, 'classpath.txt')], cwd=ROOT, check=True)
    cp = open(os.path.join(T, 'classpath.txt')).read().strip().split(':')
    cp.sort(key=lambda p: 'android-all' not in p)
    aars = os.path.join(T, 'aar')
    for d in sorted(os.listdir(aars)):
        for dp, _, fns in os.walk(os.path.join(aars, d)):
            cp += [os.path.join(dp, f) for f in fns if f.endswith('.jar')]
    return cp


def stage(files):
    src = os.path.join(W, 'src')
    shutil.rmtree(src, ignore_errors=True)
    for f in files:
        o = os.path.join(src, f)
        os.makedirs(os.path.dirname(o), exist_ok=True)
        os.symlink(os.path.join(ROOT, f), o)
    return src


def errors_of(log, prefix):
    per = collections.Counter()
    for line in log.splitlines():
        m = re.match(r'^(\S+\.(?:kt|java)):\d+(?::\d+)?: error:', line)
        if m:
            p = os.path.normpath(os.path.join(ROOT, m.group(1)))
            if p.startswith(prefix):
                per[os.path.relpath(p, prefix)] += 1
            else:
                per[os.path.relpath(p, ROOT)] += 1
    return per


def some(args):
    parts = os.path.join(ROOT, '..', 'shared', 'parts.tsv')
    out = []
    for a in args:
        if os.path.exists(parts) and not os.path.exists(os.path.join(ROOT, a)):
            out += [l.split('\t')[2].strip() for l in open(parts) if l.split('\t')[0] == a]
        elif os.path.isdir(os.path.join(ROOT, a)):
            out += [f for f in sources() if f.startswith(a.rstrip('/') + '/')]
        else:
            out.append(a)
    return sorted(f for f in set(out) if os.path.exists(os.path.join(ROOT, f)) and not PIECE.search(f))


def kotlinc(files, cp):
    src = stage(files)
    if not any(f.endswith('.kt') for f in files):  # only Java files: javac alone
        return {}
    out = os.path.join(W, 'classes')
    shutil.rmtree(out, ignore_errors=True)
    kc = os.path.join(T, 'kotlinc')
    jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    args = ['-jdk-home', jdk, '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-module-name', 'android', '-nowarn',
            '-Xnullability-annotations=@android.annotation:warn',
            '-Xplugin=' + os.path.join(kc, 'kotlin-compose-compiler-plugin-embeddable.jar'),
            '-Xplugin=' + os.path.join(kc, 'kotlin-serialization-compiler-plugin-embeddable.jar'),
            '-Xplugin=' + os.path.join(kc, 'kotlin-parcelize-compiler.jar'),
            '-d', out, '-classpath', ':'.join(cp), os.path.join(T, 'generated-r')]
    if os.environ.get('CLASSES'):  # `some`: the files join the module of the classes they are compiled against
        args.insert(0, '-Xfriend-paths=' + os.environ['CLASSES'])
    args += [d for d in (os.path.join(src, 'src/main/java'), os.path.join(src, 'stubs')) if os.path.isdir(d)]
    open(os.path.join(W, 'kotlinc.args'), 'w').write('\n'.join(args))
    kcp = ':'.join(os.path.join(kc, 'compiler', f) for f in sorted(os.listdir(os.path.join(kc, 'compiler'))))
    r = subprocess.run(['java', '-Xmx10g', '-Xss32m', '-XX:+UseParallelGC', '-cp', kcp,
                        'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + os.path.join(W, 'kotlinc.args')],
                       capture_output=True, text=True, cwd=ROOT)
    log = r.stdout + r.stderr
    open(os.path.join(W, 'kotlinc.log'), 'w').write(log)
    per = errors_of(log, src)
    crash = re.search(r'^exception: .*\n(\S+\.kt):\d+:\d+', log, re.M)
    if r.returncode != 0 and not per and crash:  # a back-end crash names the file it stopped in
        per[os.path.relpath(crash.group(1), src)] += 1
    if r.returncode != 0 and not per:
        sys.exit('kotlinc failed without file errors; see target/whole/kotlinc.log')
    return per


def javac(files, cp):
    java = [os.path.join(ROOT, f) for f in files if f.endswith('.java')]
    gen = [os.path.join(dp, f) for dp, _, fns in os.walk(os.path.join(T, 'generated-r')) for f in fns]
    out = os.path.join(W, 'javac-classes')
    shutil.rmtree(out, ignore_errors=True)
    open(os.path.join(W, 'javac.args'), 'w').write('\n'.join(java + gen))
    r = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-proc:none', '--release', '17', '-Xmaxerrs', '100000',
                        '-encoding', 'UTF-8', '-d', out, '-cp', ':'.join([os.path.join(W, 'classes')] + cp),
                        '@' + os.path.join(W, 'javac.args')], capture_output=True, text=True, cwd=ROOT)
    log = r.stdout + r.stderr
    open(os.path.join(W, 'javac.log'), 'w').write(log)
    return errors_of(log, ROOT)


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else 'all'
    os.makedirs(W, exist_ok=True)
    cp = classpath()
    files = [f for f in sources() if not PIECE.search(f) and f not in OTHER_COPIES]
    if mode == 'some':
        files = some(sys.argv[2:])
        cp = [os.environ.get('CLASSES', os.path.join(T, 'classes'))] + cp
    if mode in ('all', 'some'):
        per = kotlinc(files, cp)
        if not per:
            per = javac(files, cp)
        with open(os.path.join(W, 'errors.tsv'), 'w') as w:
            for f, n in sorted(per.items()):
                w.write(f'{f}\t{n}\n')
        print(f'{len(files)} files, {sum(per.values())} errors in {len(per)} files: target/whole/errors.tsv, '
              f'target/whole/kotlinc.log')
        return
    keep = set(files)
    if len(sys.argv) > 2:
        listed = {l.strip() for l in open(LIST)} if os.path.exists(LIST) else set()
        keep = {f for f in files if f not in listed} | set(some(sys.argv[2:]))
    def write():
        with open(LIST, 'w') as w:
            for f in sources():
                if f not in keep:
                    w.write(f + '\n')
    while True:
        write()
        per = kotlinc(sorted(keep), cp)
        print(f'kotlinc: {len(keep)} files, {len(per)} with errors', flush=True)
        if per:
            keep -= set(per)
            continue
        per = javac(sorted(keep), cp)
        shutil.copy(os.path.join(W, 'javac.log'), os.path.join(W, f'javac-{len(keep)}.log'))
        print(f'javac: {len(per)} files with errors', flush=True)
        if not per:
            break
        keep -= set(per)
    write()
    print(f'{len(keep)} files build; {len(sources()) - len(keep)} in build-excludes.txt')


main()
