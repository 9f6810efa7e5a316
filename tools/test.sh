#!/usr/bin/env bash
# Builds the app and runs the Robolectric tests (the tests start the stand-in server themselves).
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/hosts.sh
mvn -B -q generate-sources -Dstyle.color=never
mvn -B test -Dstyle.color=never "$@"
