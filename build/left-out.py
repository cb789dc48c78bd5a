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
        print(f'round {round_}: {len(bad)} more files left out ({len(computed)} in all)', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main())
