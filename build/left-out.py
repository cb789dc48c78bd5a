#!/usr/bin/env python3
"""Recomputes the build's left-out list: the files of src/main/java that don't compile yet.

build/left-out.txt holds, above the line '# --- computed', the files left out on purpose (kept as they are), and
below it the files this script found not to compile. It compiles the app with every other file, adds each file
the compilers report an error in, and compiles again until the build passes. Errors outside src/main/java
(stubs/libs, generated R) stop it: they must be mended.

Run from the project's root: python3 build/left-out.py
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'left-out.txt')
MARK = '# --- computed: files that do not compile yet (python3 build/left-out.py rewrites what follows)'
SRC = os.path.join(ROOT, 'app', 'target', 'src') + '/'
ERR = re.compile(r'(?:file://)?(/\S+?\.(?:kt|java))(?::\d+:\d+|:\[\d+,\d+\])')


def read():
    text = open(LIST).read()
    head = text.split(MARK)[0].rstrip('\n') + '\n'
    return head


def write(head, computed):
    with open(LIST, 'w') as f:
        f.write(head + '\n' + MARK + '\n' + ''.join(p + '\n' for p in sorted(computed)))


DECL = re.compile(r'^(?:[\w@() ]*?\s)?(?:class|interface|object|enum class|typealias|fun interface)\s+(\w+)', re.M)
PKG = re.compile(r'^package\s+([\w.]+)', re.M)


def dependents(head, computed):
    """The files that import a class declared only in left-out files: they would fail in the next round."""
    src = os.path.join(ROOT, 'src', 'main', 'java')
    manual = [l.split('#')[0].strip() for l in head.splitlines() if l.strip() and not l.startswith('#')]
    out_ = lambda p: p in computed or any(p.startswith(m) for m in manual)
    files = {}
    for dp, _, fs in os.walk(src):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                p = os.path.relpath(os.path.join(dp, f), src)
                files[p] = open(os.path.join(dp, f), encoding='utf-8', errors='replace').read()
    declared = {}
    for p, text in files.items():
        pkg = PKG.search(text)
        for name in DECL.findall(text):
            declared.setdefault((pkg.group(1) if pkg else '') + '.' + name, set()).add(p)
    gone = {n for n, ps in declared.items() if all(out_(p) for p in ps)}
    found = set()
    changed = True
    while changed:
        changed = False
        for p, text in files.items():
            if out_(p) or p in found:
                continue
            for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', text, re.M):
                if imp in gone:
                    found.add(p); changed = True
                    for name in DECL.findall(text):
                        pkg = PKG.search(text)
                        full = (pkg.group(1) if pkg else '') + '.' + name
                        if all(q in found or out_(q) for q in declared.get(full, ())):
                            gone.add(full)
                    break
    return found


def main():
    head = read()
    computed = set()
    for round_ in range(1, 40):
        write(head, computed)
        run = subprocess.run(['mvn', '-q', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        out = run.stdout + run.stderr
        if run.returncode == 0:
            print(f'round {round_}: the build passes; {len(computed)} computed files left out')
            return 0
        bad, foreign = set(), set()
        for line in out.splitlines():
            if 'ERROR' not in line and not line.startswith('e: '):
                continue
            m = ERR.search(line)
            if not m:
                continue
            path = m.group(1)
            if path.startswith(SRC):
                bad.add(path[len(SRC):])
            else:
                foreign.add(path)
        if foreign:
            print('errors outside src/main/java must be mended first:\n  ' + '\n  '.join(sorted(foreign)))
            print(out[-4000:])
            return 1
        if not bad:
            print(out[-4000:])
            print('the build fails without a file error (see above)')
            return 1
        computed |= bad
        computed |= dependents(head, computed)
        print(f'round {round_}: {len(bad)} more files left out ({len(computed)} in all)', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main())
