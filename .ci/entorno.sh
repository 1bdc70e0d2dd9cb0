#!/bin/bash
# Installs and starts what the program and its tests need, from Debian's packages:
# PostgreSQL (schema and starting data of db/), Xvfb (display :99), CUPS with a PDF queue as the default printer.

set -e
cd "$(dirname "$0")/.."
export DEBIAN_FRONTEND=noninteractive
need=""
command -v pg_ctlcluster >/dev/null || need="$need postgresql"
command -v Xvfb >/dev/null || need="$need xvfb"
command -v cupsd >/dev/null || need="$need cups cups-client"
command -v lpr >/dev/null || need="$need cups-bsd"
[ -e /usr/lib/cups/backend/cups-pdf ] || need="$need printer-driver-cups-pdf"
[ -d /usr/lib/python3/dist-packages/pyftpdlib ] || need="$need python3-pyftpdlib"
if [ -n "$need" ]; then
    apt-get update -qq && apt-get install -y -qq $need >/dev/null
fi
# PostgreSQL
ver=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q . || pg_createcluster "$ver" main >/dev/null
pg_ctlcluster "$ver" main start 2>/dev/null || true
until pg_isready -q -h 127.0.0.1; do sleep 1; done
bash db/crear.sh
# Xvfb
if ! pgrep -x Xvfb >/dev/null; then
    Xvfb :99 -screen 0 1366x768x24 >/dev/null 2>&1 &
    sleep 2
fi
# CUPS with a PDF queue as the default printer
pgrep -x cupsd >/dev/null || { cupsd; sleep 2; }
lpstat -p PDF >/dev/null 2>&1 || lpadmin -p PDF -E -v cups-pdf:/ -m lsb/usr/cups-pdf/CUPS-PDF_noopt.ppd 2>/dev/null \
    || lpadmin -p PDF -E -v cups-pdf:/ -m everywhere 2>/dev/null || lpadmin -p PDF -E -v cups-pdf:/
lpadmin -d PDF
# stand-ins of stubs/: FTP server of the bank slips (2121), exchange-rate services (8077)
(exec 3<>/dev/tcp/127.0.0.1/2121) 2>/dev/null || { setsid bash stubs/ftp/servidor.sh >/dev/null 2>&1 & }
(exec 3<>/dev/tcp/127.0.0.1/8077) 2>/dev/null || { setsid /usr/bin/python3 stubs/cotizaciones/servidor.py >/dev/null 2>&1 & }
