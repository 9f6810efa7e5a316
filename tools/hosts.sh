#!/usr/bin/env bash
# Points the hosts that the app's code names at this machine (the stand-in server listens on
# 127.0.0.1:443) and makes a self-signed certificate for them, trusted by the test JVM through
# target/server/truststore.jks. Needs root for /etc/hosts.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
hosts="login.service.example login.app.example login.parentportal.example simstimetable.service.example
simsschooldetails.service.example simsuserprofile.service.example parentservice.service.example
simsreports.service.example identity-server.example images-preview.example school-images.example"
for h in $hosts; do
  grep -qE "^127\.0\.0\.1\s+$h(\s|$)" /etc/hosts || echo "127.0.0.1 $h" >> /etc/hosts
done
d=$root/target/server
if [ ! -f "$d/truststore.jks" ]; then
  mkdir -p "$d"
  san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=login.service.example" \
    -ext "san=${san}dns:localhost" -keystore "$d/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -rfc -alias server -keystore "$d/server.p12" -storepass changeit -file "$d/server.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias server -file "$d/server.cer" -keystore "$d/truststore.jks" -storepass changeit >/dev/null 2>&1
fi
