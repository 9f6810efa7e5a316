#!/usr/bin/env bash
# Starts the program: builds it, points the app's hosts at this machine, then launches the launcher
# activity under Robolectric against the stand-in server (started inside the run), prints what the
# screen shows and saves a screenshot to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/hosts.sh
mvn -B -q generate-sources
mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dstyle.color=never
