#!/bin/bash
# Stands in for the FTP server where FTP/FTPUploader uploads the image of a bank slip (FormPagoBanco).
# Debian's python3-pyftpdlib on loopback with the ftp.* settings of src/main/resources/conexion.properties
# (127.0.0.1:2121, user hvn / hvn); the uploaded files are in $FTP_DIR (default /tmp/ftp-hvn).
dir=${FTP_DIR:-/tmp/ftp-hvn}
mkdir -p "$dir"
exec /usr/bin/python3 -m pyftpdlib -i 127.0.0.1 -p 2121 -u hvn -P hvn -w -d "$dir"
