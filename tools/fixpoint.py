#!/usr/bin/env python3
"""Developer tool: finds which first-commit sources compile, with kotlinc and javac run directly.

  python3 tools/fixpoint.py            report: errors of every source, one file each under
                                       target/fixpoint/errors/ (path with / as __), summary on stdout
  python3 tools/fixpoint.py --stubs    compiles stubs/ alone (they never import the app's classes)
  python3 tools/fixpoint.py --write    also drops, round by round, each file with errors until the
                                       rest compiles, and rewrites kept-out.txt (the list only shrinks)

Needs one `mvn -q compile` before (AAR class jars, R.java, class path). Candidates are the files of
kept-out.txt plus those already in; stubs/ is always compiled.
"""
import glob, os, re, shutil, subprocess, sys, fcntl

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
OUT = os.path.join(T, 'fixpoint')
M2 = os.path.expanduser('~/.m2/repository')
KV = '1.9.24'


def jar(path):
    return os.path.join(M2, path)


KOTLINC = [jar(f'org/jetbrains/kotlin/kotlin-compiler-embeddable/{KV}/kotlin-compiler-embeddable-{KV}.jar'),
           jar(f'org/jetbrains/kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar'),
           jar(f'org/jetbrains/kotlin/kotlin-script-runtime/{KV}/kotlin-script-runtime-{KV}.jar'),
           jar('org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar'),
           jar(f'org/jetbrains/kotlin/kotlin-daemon-embeddable/{KV}/kotlin-daemon-embeddable-{KV}.jar'),
           jar('org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar'),
           jar('org/jetbrains/annotations/13.0/annotations-13.0.jar')]


def classpath():
    cpf = os.path.join(T, 'fixpoint-cp.txt')
    if not os.path.exists(cpf):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={cpf}',
                        '-Dmdep.includeScope=compile'], cwd=ROOT, check=True, stdout=subprocess.DEVNULL)
    cp = [p for p in open(cpf).read().strip().split(':') if p.endswith('.jar')
          and 'testparameterinjector' not in p and ('/org/robolectric/' not in p or 'android-all' in p)]
    cp += sorted(glob.glob(os.path.join(T, 'aar-res', '*', 'classes.jar')))
    return cp


def sources(d, exts):
    out = []
    for dp, _, fs in os.walk(d):
        out += [os.path.join(dp, f) for f in fs if f.endswith(exts)]
    return sorted(out)


ERR = re.compile(r'^(?:e: (?:file://)?)?([^:\s]+\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')


def parse(text, where):
    errs = {}
    cur = None
    for line in text.splitlines():
        m = ERR.match(line)
        if m and ('error' in line or line.startswith('e: ')):
            cur = os.path.realpath(os.path.join(ROOT, m.group(1)))
            errs.setdefault(cur, []).append(f'{m.group(2)}: {m.group(3)}')
        elif cur and line.startswith('  ') and len(errs[cur][-1]) < 2000:
            errs[cur][-1] += '\n   ' + line.strip()
        elif line.startswith('warning') or line.startswith('w: '):
            cur = None
    return errs


def kotlinc(kt, java, cp, out):
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    if not kt:
        return {}, True
    argf = os.path.join(OUT, 'kotlinc.args')
    with open(argf, 'w') as f:
        plugin = jar(f'org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/{KV}/'
                     f'kotlin-serialization-compiler-plugin-embeddable-{KV}.jar')
        f.write('\n'.join(['-nowarn', '-Xplugin=' + plugin, '-module-name', 'app_liveRelease', '-Xnullability-annotations=@android.annotation:ignore', '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-d', out,
                           '-cp', ':'.join(cp)] + kt + java))
    r = subprocess.run(['java', '-Xmx6g', '-cp', ':'.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '@' + argf], capture_output=True, text=True, cwd=ROOT)
    errs = parse(r.stdout + r.stderr, 'kotlin')
    if r.returncode and not errs:
        print(r.stdout[-3000:], r.stderr[-3000:])
        sys.exit('kotlinc failed without file errors')
    return errs, r.returncode == 0


def javac(java, cp, out):
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    argf = os.path.join(OUT, 'javac.args')
    with open(argf, 'w') as f:
        f.write('\n'.join(['-nowarn', '-proc:none', '-XDshould-stop.ifError=FLOW', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '100000',
                           '-d', out, '-cp', ':'.join(cp)] + java))
    r = subprocess.run(['javac', '-J-Xmx6g', '@' + argf], capture_output=True, text=True, cwd=ROOT)
    errs = parse(r.stdout + r.stderr, 'java')
    if r.returncode and not errs:
        print(r.stdout[-3000:], r.stderr[-3000:])
        sys.exit('javac failed without file errors')
    return errs, r.returncode == 0


def main():
    global OUT
    write = '--write' in sys.argv
    if '--stubs' in sys.argv:
        OUT = os.path.join(T, 'fixpoint-stubs-%d' % os.getpid())
    os.makedirs(OUT, exist_ok=True)
    if os.environ.get('FIXPOINT_OUT'):
        OUT = os.environ['FIXPOINT_OUT']
        os.makedirs(OUT, exist_ok=True)
    elif '--stubs' not in sys.argv:
        lock = open(os.path.join(T, 'fixpoint.lock'), 'w')
        fcntl.flock(lock, fcntl.LOCK_EX)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    cand = set(os.path.realpath(p) for p in sources(src, ('.java', '.kt')))
    if '--stubs' in sys.argv:
        cand = set()
    stubs = sources(os.path.join(ROOT, 'stubs'), ('.java', '.kt'))
    stubs = [p for p in stubs if '/server/' not in p]
    gen = sources(os.path.join(T, 'generated-sources', 'r'), ('.java',))
    cp = classpath()
    bad = {}
    seen = {}
    rnd = 0
    while True:
        rnd += 1
        files = sorted(cand - set(bad))
        kt = [f for f in files if f.endswith('.kt')] + [s for s in stubs if s.endswith('.kt')]
        java = [f for f in files if f.endswith('.java')] + [s for s in stubs if s.endswith('.java')] + gen
        kout = os.path.join(OUT, 'kotlin')
        errs, ok = kotlinc(kt, java, cp, kout)
        lang = 'kotlin'
        if ok:
            errs, ok = javac(java, cp + [kout], os.path.join(OUT, 'java'))
            lang = 'java'
        stub_errs = {f: e for f, e in errs.items() if f not in cand}
        if stub_errs and (write or not cand):
            report(stub_errs)
            for f, e in stub_errs.items():
                print(os.path.relpath(f, ROOT) + ':\n  ' + '\n  '.join(e))
            sys.exit('errors in stubs/ or generated R: fix them first (see target/fixpoint/errors)')
        for f in stub_errs:
            print('stub with errors, left out of this run:', os.path.relpath(f, ROOT))
        stubs = [x for x in stubs if x not in stub_errs]
        gen = [x for x in gen if x not in stub_errs]
        print(f'round {rnd} ({lang}): {len(files)} candidates, {len(errs)} files with errors', flush=True)
        if rnd > 2 and len(errs) <= 10:
            for f in errs:
                print('   ', os.path.relpath(f, ROOT), '|', errs[f][0].splitlines()[0][:150], flush=True)
        with open(os.path.join(OUT, 'rounds.txt'), 'w' if rnd == 1 else 'a') as log:
            log.writelines(f'{rnd} {os.path.relpath(f, ROOT)} | {errs[f][0].splitlines()[0][:200]}\n' for f in errs)
        for f, e in errs.items():
            seen.setdefault(f, e)
            bad[f] = e
        if not errs or (not write and lang == 'java' and not stub_errs):
            break
    report(seen)
    if write:
        ok = sorted(cand - set(bad))
        rel = lambda p: os.path.relpath(p, ROOT)
        kept = set(l.strip() for l in open(os.path.join(ROOT, 'kept-out.txt')) if l.strip())
        new = sorted(k for k in kept if os.path.realpath(os.path.join(ROOT, k)) not in ok)
        open(os.path.join(ROOT, 'kept-out.txt'), 'w').write(''.join(k + '\n' for k in new))
        print(f'kept out: {len(kept)} -> {len(new)}')


def report(errs):
    d = os.path.join(OUT, 'errors')
    if os.path.exists(d):
        shutil.rmtree(d)
    os.makedirs(d)
    for f, e in errs.items():
        name = os.path.relpath(f, ROOT).replace('/', '__')
        with open(os.path.join(d, name + '.txt'), 'w') as o:
            o.write('\n'.join(e) + '\n')
    print(f'report: {len(errs)} files with errors in {d}')
    if '--stubs' in sys.argv and not errs:
        shutil.rmtree(OUT)


if __name__ == '__main__':
    main()
